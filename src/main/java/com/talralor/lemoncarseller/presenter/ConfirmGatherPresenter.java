/*
 * Presenter that sends a gathered car's photos for confirmation and uploads single photo files,
 * passing both results back to the attached view. confirmGather joins the photo URLs into one
 * comma-separated string and hands it, with the order, customer and other photo values, to
 * CarModel; on success the view is told. uploadCarPhoto sends one file through CommonModel and
 * gives the upload result to the view. Both requests report through RxObserver bound to the view
 * attached in the constructor.
 */
package com.talralor.lemoncarseller.presenter;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.CarBaseInfo;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.view.ConfirmGatherView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;

import java.util.ArrayList;

public class ConfirmGatherPresenter extends RxPresenter<ConfirmGatherView> {

    public ConfirmGatherPresenter(ConfirmGatherView mView) {
        attachView(mView);
    }

    public void confirmGather(String orderId, String customerName, ArrayList<CarPhotoBean> carPhotoBeans, String perspectiveUrl, String sidePhoto) {
        StringBuffer surfacePhoto = new StringBuffer();
        // A comma is added only between items, so photos with URLs a, b and c give "a,b,c". An
        // empty list gives an empty string, and the request is still sent.
        for (int i = 0; i < carPhotoBeans.size(); i++) {
            surfacePhoto.append(carPhotoBeans.get(i).getPhotoUrl());
            if (i < carPhotoBeans.size() - 1)
                surfacePhoto.append(",");
        }
        CarModel.getInstance().confirmGather(orderId, customerName, surfacePhoto.toString(), perspectiveUrl, sidePhoto, new RxObserver<CarBaseInfo>(mView) {
            @Override
            public void onSuccess(CarBaseInfo carBaseInfo) {
                mView.confirmGatherSuccess();
            }
        });
    }

    public void uploadCarPhoto(String file) {
        // The observer gets a prompt message and a true flag along with the view. 1.0F is passed
        // to uploadFile unchanged.
        CommonModel.getInstance().uploadFile(file, 1.0F, new RxObserver<UploadFileResult>(mView, "上传中", true) {
            @Override
            public void onSuccess(UploadFileResult result) {
                mView.uploadSuccess(result);
            }

            @Override
            public void onFailed(Throwable e) {
                // Failure handling is left entirely to RxObserver's default.
                super.onFailed(e);
            }
        });
    }
}
