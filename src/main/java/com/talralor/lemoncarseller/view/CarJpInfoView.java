/*
 * Extends BaseView with a callback receiving a list of CheckInfo tabs and a failure callback that
 * carries no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.ArrayList;

public interface CarJpInfoView extends BaseView {

	void getTabSuccess(ArrayList<CheckInfo> checkInfoArrayList);

	void getTabFailure();
}
