/*
 * uploadSuccess hands over the full UploadFileResult, and drivingSuccess gives a DrivingInfo bean.
 * Only the recognition step can report failure explicitly.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.znlock.library.base.BaseView;

/**
 * Upload reports success only; driving recognition has both success and failure.
 */
public interface ScanCredentialsView extends BaseView {

	void uploadSuccess(UploadFileResult uploadFileResult);

	void drivingSuccess(DrivingInfo drivingInfo);

	void drivingFailure();
}
