/*
 * Extends BaseView with success/failure pairs for loading and saving a RemarkInfo and for image
 * uploads tied to an index.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.RemarkInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.znlock.library.base.BaseView;

public interface CarRemarkView extends BaseView {

	void getRemarkInfoSuccess(RemarkInfo remarkInfo);

	void getRemarkInfoFailure();

	void saveRemarkSuccess(RemarkInfo remarkInfo);

	void saveRemarkFailure();

	/**
	 * The index ties each upload result or failure back to the position it came from.
	 */
	void uploadSuccess(UploadFileResult uploadFileResult, int index);

	void uploadFailure(int index);
}
