/*
 * Presenter for the camera screen. It uploads a driving-licence photo and then requests the
 * recognised licence data for the car using the uploaded file's URL, as one Rx chain. It also
 * saves a Bitmap as a JPEG into the shared image folder.
 */
package com.talralor.lemoncarseller.presenter;

import android.graphics.Bitmap;
import android.os.Environment;

import com.talralor.lemoncarseller.model.CarModel;
import com.talralor.lemoncarseller.model.CommonModel;
import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.view.CameraView;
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

public class CameraPresenter extends RxPresenter<CameraView> {

    public CameraPresenter(CameraView view) {
        super();
        attachView(view);
    }

    public void driversLicense(String photoPath, final String carId) {
        // The second request needs the uploaded URL, so it runs only after the upload emits. An
        // error in either step reaches onFailed and then drivingFailure.
        CommonModel.getInstance().uploadFileSaveInfo(photoPath, 1.0F).flatMap(new Function<UploadFileResult, ObservableSource<DrivingInfo>>() {
            @Override
            public ObservableSource<DrivingInfo> apply(UploadFileResult result) throws Exception {
                return CarModel.getInstance().driversLicense(result.getUrl(), carId);
            }
        }).compose(RxUtils.io_main()).subscribe(new RxObserver<DrivingInfo>(mView) {
            @Override
            public void onSuccess(DrivingInfo info) {
                mView.drivingSuccess(info);
            }

            @Override
            public void onFailed(Throwable t) {
                super.onFailed(t);
                mView.drivingFailure();
            }
        });
    }

    /**
     * Returns null when external storage is not mounted or the target file cannot be opened.
     * Otherwise it returns the absolute path of the target file.
     */
    public String saveImage(Bitmap bmp) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

            // The mkdirs result is not checked. If the folder still does not exist, opening the
            // stream throws FileNotFoundException and the method returns null.
            File appDir = new File(LibraryConstants.SAVE_IMAGE_FOLDER);
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            // The name comes from the current time in milliseconds, so two saves in the same
            // millisecond would write to the same file.
            String fileName = System.currentTimeMillis() + ".jpg";
            // Joins the paths by plain concatenation, which relies on the folder constant ending
            // with a separator.
            File file = new File(LibraryConstants.SAVE_IMAGE_FOLDER + fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // Compresses at JPEG quality 70 on a 0–100 scale.
                bmp.compress(Bitmap.CompressFormat.JPEG, 70, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return null;
            }
            // A flush or close failure is only printed, and the path is still returned.
            try {
                if (fos != null) {
                    fos.flush();
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            L.i("zgy", "saveImage：" + file.getAbsolutePath());
            return file.getAbsolutePath();
        }

        return null;
    }
}
