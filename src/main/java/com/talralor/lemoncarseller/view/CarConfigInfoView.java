/*
 * Extends BaseView with callbacks for loading a list of CarConfigInfo, a load failure, and a save
 * success that carries no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CarConfigInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.ArrayList;

public interface CarConfigInfoView extends BaseView {

	void configInfoSuccess(ArrayList<CarConfigInfo> configInfoArrayList);

	void configInfoFailure();

	void saveConfigSuccess();
}
