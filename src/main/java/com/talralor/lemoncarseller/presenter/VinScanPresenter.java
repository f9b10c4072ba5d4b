/*
 * Runs VIN recognition on a camera frame: it saves the bitmap to a file, uploads it and sends the
 * uploaded URL for OCR. A flag drops new frames while a recognition is running. The view is told
 * the upload URL, then gets either an accepted OCR result or a failure.
 */
package com.talralor.lemoncarseller.presenter;

import android.graphics.Bitmap;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.OCRVinInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.utils.FileUtil;
import com.talralor.lemoncarseller.view.VinScanView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.utils.RxUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class VinScanPresenter extends RxPresenter<VinScanView> {

    private String fileUrl;
    /**
     * Set once a request is subscribed and reset on failure or on a too-short VIN. It stays set
     * after an accepted result, so later frames are ignored from then on.
     */
    private boolean ocrIng = false;

    public VinScanPresenter(VinScanView view) {
        attachView(view);
    }

    public void orcVin(Bitmap bitmap) {
        if (ocrIng) {
            return;
        }
        fileUrl = FileUtil.saveImage(bitmap);
        CommonModel.getInstance().uploadFileSaveInfo(fileUrl, 1.0F).flatMap(new Function<UploadFileResult, ObservableSource<OCRVinInfo>>() {
            @Override
            public ObservableSource<OCRVinInfo> apply(UploadFileResult uploadFileResult) throws Exception {
                mView.uploadSuccess(uploadFileResult.getUrl());
                // The local copy is removed once the upload returns its URL; OCR works from that
                // URL, not the file.
                FileUtil.deleteFile(fileUrl);
                return CarModel.getInstance().ocrVin(uploadFileResult.getUrl());
            }
        }).compose(RxUtils.io_main()).subscribe(new RxObserver<OCRVinInfo>(mView, false) {
            @Override
            public void onSuccess(OCRVinInfo ocrVinInfo) {
                // Accepts a VIN of at least 16 characters: a 17-character VIN passes, while a
                // 15-character one silently resets the flag so the next frame is tried.
                if (ocrVinInfo != null && ocrVinInfo.getVin() != null && ocrVinInfo.getVin().length() > 15) {
                    mView.ocrSuccess(ocrVinInfo);
                } else {
                    ocrIng = false;
                }
            }

            @Override
            public void onFailed(Throwable e) {
                super.onFailed(e);
                mView.ocrFailure();
                ocrIng = false;

            }
        });
        ocrIng = true;
    }
}
