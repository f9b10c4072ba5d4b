/*
 * Drives the camera through the preview surface's lifecycle: initListener registers this screen as
 * the surface callback, surfaceCreated opens the camera and starts the preview, and
 * surfaceDestroyed releases it, so the camera field is non-null only while a surface exists. A tap
 * disables the button, takes a JPEG, decodes it and hands it to the presenter to save and
 * recognise. The presenter answers through the CameraView callbacks, which either leave the screen
 * or re-enable the button and restart the preview.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.presenter.CameraPresenter;
import com.talralor.lemoncarseller.view.CameraView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.utils.UIUtils;

import java.io.IOException;

/**
 * Photographs the driving licence with the back camera. The picture is saved, uploaded and
 * recognised by the presenter; a recognised licence opens CarInfoActivity with it and closes this
 * screen, a failure lets the user take the picture again. ScanCredentialsActivity starts this
 * screen and closes itself, so nothing is returned to it.
 */
public class CameraActivity extends BaseActivity<CameraPresenter> implements CameraView, SurfaceHolder.Callback {

    private SurfaceView surfaceView;
    private View takeBtn;
    private Camera camera;

    private String carId;
    private String auctionType;

    /**
     * The extra keys must match those read in initData.
     */
    public static void start(Activity activity, String carId, String auctionType) {
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("auctionType", auctionType);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_camera;
    }

    @Override
    protected CameraPresenter createPresenter() {
        return new CameraPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Fullscreen, with the screen kept on, while the camera runs.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        surfaceView = findViewById(R.id.camera_surface);
        takeBtn = findViewById(R.id.camera_take_btn);
    }

    @Override
    protected void initData() {
        carId = getIntent().getStringExtra("carId");
        auctionType = getIntent().getStringExtra("auctionType");
    }

    @Override
    protected void initListener() {
        surfaceView.getHolder().addCallback(this);
        findViewById(R.id.camera_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        takeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicture();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() opens the first back-facing camera and returns null if there is none;
            // a RuntimeException, as when the camera is busy or access is denied, is folded into
            // the same null case.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            UIUtils.showToastShort("无法打开相机");
            finish();
            return;
        }
        try {
            // Only the on-screen preview is rotated; the JPEG bytes given to onPictureTaken keep
            // the sensor's orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // On failure the camera stays open without a preview and is still released in
            // surfaceDestroyed.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        // camera is null after a failed open or an earlier release, so a second call does nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * The button stays disabled until the recognition answers, so one picture is sent at a time.
     */
    private void takePicture() {
        // No camera means the open failed or the surface is gone; the tap is ignored and the
        // button stays enabled.
        if (camera == null) {
            return;
        }
        takeBtn.setEnabled(false);
        // Only the JPEG callback is given; taking a picture stops the preview, which
        // restartPreview starts again.
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // A null or undecodable byte array gives a null bitmap, which, like a null path
                // from saveImage, ends in the failure toast.
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                String path = bitmap == null ? null : mPresenter.saveImage(bitmap);
                if (path == null) {
                    UIUtils.showToastShort("图片保存失败");
                    restartPreview();
                    return;
                }
                // The button stays disabled until drivingSuccess or drivingFailure is called.
                mPresenter.driversLicense(path, carId);
            }
        });
    }

    private void restartPreview() {
        takeBtn.setEnabled(true);
        if (camera != null) {
            camera.startPreview();
        }
    }

    /**
     * Nothing happens here; only the recognition result moves this screen on.
     */
    @Override
    public void uploadSuccess(UploadFileResult uploadFileResult) {
    }

    @Override
    public void drivingSuccess(DrivingInfo drivingInfo) {
        CarInfoActivity.start(this, carId, auctionType, drivingInfo);
        finish();
    }

    @Override
    public void drivingFailure() {
        UIUtils.showToastShort("识别失败，请重新拍摄");
        restartPreview();
    }
}
