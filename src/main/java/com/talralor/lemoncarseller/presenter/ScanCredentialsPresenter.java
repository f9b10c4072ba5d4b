/*
 * Uploads a scanned credential image through CommonModel and passes the upload result to
 * ScanCredentialsView.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.view.ScanCredentialsView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

public class ScanCredentialsPresenter extends RxPresenter<ScanCredentialsView> {

    public ScanCredentialsPresenter(ScanCredentialsView view) {
        attachView(view);
    }

    public void uploadDriving(String filePath) {
        // The file is uploaded with 1.0F as the second argument. Only success is forwarded to the
        // view; a failure gets the base observer's handling.
        CommonModel.getInstance().uploadFile(filePath, 1.0F, new RxObserver<UploadFileResult>(mView) {
            @Override
            public void onSuccess(UploadFileResult response) {
                mView.uploadSuccess(response);
            }
        });
    }

    public void driversLicense(String filePath) {

    }

}
