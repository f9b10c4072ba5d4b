/*
 * Extends BaseView with callbacks for an uploaded file's URL string, DrivingInfo results in two
 * forms, a failure, and enable(), which takes no arguments.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.znlock.library.base.BaseView;

public interface DrivingCardScanView extends BaseView {

	void uploadSuccess(String url);

	void drivingStyleSuccess(DrivingInfo drivingInfo);

	/**
	 * Receives one DrivingBean plus a separate carTime string rather than the whole DrivingInfo.
	 */
	void drivingSuccess(DrivingInfo.DrivingBean drivingInfo, String carTime);

	void drivingFailure();

	void enable();
}
