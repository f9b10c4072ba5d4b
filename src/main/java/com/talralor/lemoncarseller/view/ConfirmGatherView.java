/*
 * Extends BaseView with callbacks for an upload result and a confirmation success that carries no
 * data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.znlock.library.base.BaseView;

public interface ConfirmGatherView extends BaseView {

	void uploadSuccess(UploadFileResult uploadFileResult);

	void confirmGatherSuccess();
}
