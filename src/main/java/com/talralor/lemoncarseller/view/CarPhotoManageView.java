/*
 * Extends BaseView with upload callbacks that both carry an int position, so each result maps to a
 * slot; the failure also reports a name string.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.znlock.library.base.BaseView;

public interface CarPhotoManageView extends BaseView {

	void uploadSuccess(UploadFileResult uploadFileResult, int position);

	void uploadFailure(String name, int position);
}
