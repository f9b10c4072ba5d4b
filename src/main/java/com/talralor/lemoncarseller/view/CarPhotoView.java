/*
 * Extends BaseView with three callback groups: photo uploads tied to a position, loading an
 * UploadCarPhoto, and saving, whose success returns a CarPhotoBean.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.UploadCarPhoto;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.znlock.library.base.BaseView;

public interface CarPhotoView extends BaseView {

	/**
	 * The position says which photo slot the upload result or failure belongs to; the failure also
	 * gives a name string.
	 */
	void uploadSuccess(UploadFileResult uploadFileResult, int position);

	void uploadFailure(String name, int position);

	void getCarPhotoSuccess(UploadCarPhoto uploadCarPhoto);

	void getCarPhotoFailure();

	void saveCarPhotoSuccess(CarPhotoBean carPhotoBean);

	void saveCarPhotoFailure();
}
