/*
 * Extends BaseView with callbacks for a list of check items, saving one CheckInfo, its option
 * data, and image uploads for each item.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CheckInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.znlock.library.base.BaseView;

import java.util.ArrayList;

public interface CarHeadView extends BaseView {

	void getCheckInfoSuccess(ArrayList<CheckInfo> checkInfoArrayList);

	void getCheckInfoFailure();

	void saveCheckInfoSuccess(CheckInfo checkInfo);

	void saveCheckInfoFailure();

	void getCheckOptionInfo(CheckInfo checkInfo);

	/**
	 * The checkId ties each upload result, success or failure, back to the check item it belongs
	 * to, so several uploads in flight can be told apart.
	 */
	void uploadImageSuccess(UploadFileResult uploadFileResult, int checkId);

	void uploadImageFailure(int checkId);
}
