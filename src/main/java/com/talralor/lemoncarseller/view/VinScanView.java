/*
 * uploadSuccess passes only the uploaded file's URL string, and ocrSuccess returns the recognition
 * result as an OCRVinInfo bean.
 */
package com.talralor.lemoncarseller.view;

import com.talralor.lemoncarseller.model.bean.OCRVinInfo;
import com.talralor.znlock.library.base.BaseView;

/**
 * The upload URL is reported before recognition; recognition has success and failure.
 */
public interface VinScanView extends BaseView {

	void uploadSuccess(String url);

	void ocrSuccess(OCRVinInfo ocrVinInfo);

	void ocrFailure();
}
