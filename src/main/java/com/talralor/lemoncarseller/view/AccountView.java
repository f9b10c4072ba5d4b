/*
 * Extends BaseView with account-screen callbacks: user data delivery, an upload result carrying an
 * UploadFileResult, and success and failure notices that carry no data.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.znlock.library.base.BaseView;

public interface AccountView extends BaseView {

	void initUserData(UserInfo userInfo);

	/**
	 * Only the upload success carries a payload; the upload failure and both update callbacks pass
	 * nothing.
	 */
	void uploadSuccess(UploadFileResult uploadFileResult);

	void uploadFailure();

	void updateSuccess();

	void updateFailure();
}
