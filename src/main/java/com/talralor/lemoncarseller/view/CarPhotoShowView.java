/*
 * Extends BaseView with a callback receiving a list of CarPhotoInfo and a failure callback that
 * carries no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CarPhotoInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.ArrayList;

public interface CarPhotoShowView extends BaseView {

	void getCarPhotoSuccess(ArrayList<CarPhotoInfo> carPhotoInfoList);

	void getCarPhotoFailure();
}
