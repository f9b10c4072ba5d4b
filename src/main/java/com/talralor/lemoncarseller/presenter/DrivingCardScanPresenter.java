/*
 * Turns a captured driving-licence photo into vehicle data for a view. The bitmap is first written
 * to a JPEG on external storage, that local path is uploaded through CommonModel, and the returned
 * remote URL goes to a CarModel call whose result is reported to the view. The two driversLicense
 * overloads share this save, upload, then query chain and differ only in the query and in which
 * view callbacks they fire. Both use mView, set by attachView in the constructor, and both
 * re-enable the view from the calling method, not from the observer callbacks.
 */
package com.talralor.lemoncarseller.presenter;

import android.graphics.Bitmap;
import android.os.Environment;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.view.DrivingCardScanView;
import com.talralor.znlock.library.base.RxObserver;
import com.talralor.znlock.library.base.RxPresenter;
import com.talralor.znlock.library.constant.LibraryConstants;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.RxUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DrivingCardScanPresenter extends RxPresenter<DrivingCardScanView> {

    public DrivingCardScanPresenter(DrivingCardScanView view) {
        attachView(view);
    }

    /**
     * After the upload, this variant reports the remote URL to the view and then runs OCR on that
     * URL. On success it also hands back the local path saved in the first step.
     */
    public void driversLicense(Bitmap mBitmap) {
        // This is null when external storage is not mounted, and the null path is still passed to
        // the upload call.
        String fileUrl = saveImage(mBitmap);

        CommonModel
            .getInstance()
            .uploadFileSaveInfo(fileUrl, 1.0f)
            .flatMap(new Function<UploadFileResult, ObservableSource<DrivingInfo.DrivingBean>>() {
                @Override
                public ObservableSource<DrivingInfo.DrivingBean> apply(UploadFileResult uploadFileResult) throws Exception {
                    // This fires before the OCR request starts, so the view receives the upload
                    // URL even if recognition later fails.
                    mView.uploadSuccess(uploadFileResult.getUrl());

                    return CarModel.getInstance().ocrDrivingCard(uploadFileResult.getUrl());
                }
            }).compose(RxUtils.<DrivingInfo.DrivingBean>io_main())
            .subscribe(new RxObserver<DrivingInfo.DrivingBean>(mView) {
                @Override
                public void onSuccess(DrivingInfo.DrivingBean drivingBean) {
                    // A response without a VIN counts as failed recognition. For example, a bean
                    // whose getVin() is null goes to drivingFailure, just like an error.
                    if (drivingBean != null && drivingBean.getVin() != null) {
                        mView.drivingSuccess(drivingBean, fileUrl);
                    } else {
                        mView.drivingFailure();
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    // The base observer handling runs first, then the view is told the scan
                    // failed.
                    super.onFailed(e);
                    mView.drivingFailure();
                }
            });

        // This runs as soon as subscribe returns, whatever the outcome, so the view is re-enabled
        // on success and failure alike.
        mView.enable();
    }

    /**
     * This variant skips the uploadSuccess callback and the local path. It sends the uploaded URL
     * together with carId to CarModel.driversLicense and accepts the result only when getVinData()
     * is non-null.
     */
    public void driversLicense(Bitmap mBitmap, final String carId) {
        String fileUrl = saveImage(mBitmap);

        CommonModel
            .getInstance()
            .uploadFileSaveInfo(fileUrl, 1.0f)
            .flatMap(new Function<UploadFileResult, ObservableSource<DrivingInfo>>() {
                @Override
                public ObservableSource<DrivingInfo> apply(UploadFileResult uploadFileResult) throws Exception {
                    return CarModel.getInstance().driversLicense(uploadFileResult.getUrl(), carId);
                }
            }).compose(RxUtils.<DrivingInfo>io_main())
            .subscribe(new RxObserver<DrivingInfo>(mView) {
                @Override
                public void onSuccess(DrivingInfo drivingInfos) {
                    if (drivingInfos != null && drivingInfos.getVinData() != null) {
                        mView.drivingStyleSuccess(drivingInfos);
                    } else {
                        mView.drivingFailure();
                    }
                }

                @Override
                public void onFailed(Throwable e) {
                    super.onFailed(e);
                    mView.drivingFailure();
                }
            });

        mView.enable();
    }

    /**
     * Returns the absolute path of a new JPEG in SAVE_IMAGE_FOLDER, named by the current time in
     * milliseconds, or null when external storage is not mounted.
     */
    public String saveImage(Bitmap bitmap) {
        String status = Environment.getExternalStorageState();

        if (status.equals(Environment.MEDIA_MOUNTED)) {
            File dirFile = new File(LibraryConstants.SAVE_IMAGE_FOLDER);
            if (!dirFile.exists()) {
                // mkdirs also creates any missing parent folders. The file name below is built by
                // plain concatenation, so SAVE_IMAGE_FOLDER must end with a separator for the file
                // to land inside it.
                dirFile.mkdirs();
            }

            File myCaptureFile = new File(LibraryConstants.SAVE_IMAGE_FOLDER + (System.currentTimeMillis()) + ".jpg");
            FileOutputStream fos = null;

            try {
                fos = new FileOutputStream(myCaptureFile);
                // Quality 70 on the 0 to 100 JPEG scale keeps the file smaller than full quality
                // before it is uploaded.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }

            // Flush and close sit in a separate try, so a failed open that leaves fos null skips
            // them. An IOException here is only printed, and the path is still returned.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            L.i("zgy", "saveImage：" + myCaptureFile.getAbsolutePath());

            return myCaptureFile.getAbsolutePath();
        }

        return null;
    }

}
