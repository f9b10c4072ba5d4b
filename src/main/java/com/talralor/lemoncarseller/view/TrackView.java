/*
 * Each query hands back a list of CarLogInfo through getListSuccess, so the screen cannot tell
 * which query answered.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CarLogInfo;
import com.talralor.znlock.library.base.BaseView;

import java.util.List;

/**
 * Both track queries report through the same success and failure pair.
 */
public interface TrackView extends BaseView {

	void getListSuccess(List<CarLogInfo> list);

	void getListFailure();
}
