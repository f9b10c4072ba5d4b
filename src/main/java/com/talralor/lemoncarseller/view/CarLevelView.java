/*
 * Extends BaseView with callbacks for a CarLevelInfo list, a load failure and a save success.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CarLevelInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.ArrayList;

public interface CarLevelView extends BaseView {

	/**
	 * Passes carColos and carLevelName as separate strings next to the level list.
	 */
	void getLevelInfoSuccess(ArrayList<CarLevelInfo> carLevelInfoArrayList, String carColos, String carLevelName);

	void getLevelInfoFailure();

	void saveLevelSuccess();
}
