/*
 * Lets the user either photograph a vehicle credential or skip straight to the car info screen,
 * carrying carId and auctionType through both paths. The screen is started for result with request
 * code 106, and initData copies both extras into fields that the click handler and callbacks read
 * later. The scan button asks for camera and storage permissions and opens CameraActivity once
 * they are granted. After an upload, the image is shown and its URL goes to the presenter for
 * license recognition. A recognized DrivingInfo opens CarInfoActivity, and a failure relabels the
 * scan button.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.presenter.ScanCredentialsPresenter;
import com.talralor.lemoncarseller.view.ScanCredentialsView;
import com.talralor.znlock.library.base.BaseTakePhotoActivity;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.utils.UIUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

@NBSInstrumented
public class ScanCredentialsActivity extends BaseTakePhotoActivity<ScanCredentialsPresenter> implements ScanCredentialsView {

    @BindView(R.id.scan_credentials_iv)
    ImageView scanCredentialIv;
    @BindView(R.id.scan_bt)
    Button scanBt;

    /**
     * Request code 106 is a literal here, so a caller must check for that same number in
     * onActivityResult.
     */
    public static void start(Activity context, String carId, String auctionType) {
        Intent intent = new Intent(context, ScanCredentialsActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("auctionType", auctionType);
        context.startActivityForResult(intent, 106);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_scan_credentials;
    }


    @Override
    protected ScanCredentialsPresenter createPresenter() {
        return new ScanCredentialsPresenter(this);
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // These fields are declared below the callbacks; the click handler and drivingSuccess pass
        // them on, so both depend on this having run.
        auctionType = getIntent().getStringExtra("auctionType");
        carId = getIntent().getStringExtra("carId");
    }

    @OnClick({R.id.scan_jump_bt, R.id.scan_bt})
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.scan_bt:
                RxPermissions rxPermissions = new RxPermissions(this);
                // RxPermissions emits a single true only when all three permissions are granted;
                // one denial gives false and shows the toast.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    CameraActivity.start(ScanCredentialsActivity.this, carId, auctionType);
                                    // Finishing after starting the camera takes this screen off
                                    // the back stack; the skip path below does the same.
                                    finish();
                                } else {
                                    UIUtils.showToastShort("没有相机权限");
                                }
                            }
                        });
                break;
            case R.id.scan_jump_bt:
                CarInfoActivity.start(this, carId, false, auctionType);
                finish();
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void uploadSuccess(UploadFileResult result) {
        // Shows the uploaded image from its URL, then passes the same URL to the presenter's
        // driversLicense call, which answers through drivingSuccess or drivingFailure.
        GlideUtil.showImage(this, result.getUrl(), scanCredentialIv);
        mPresenter.driversLicense(result.getUrl());
    }

    private String auctionType, carId;

    @Override
    public void drivingSuccess(DrivingInfo result) {
        // Unlike the scan and skip paths, this one does not finish, so this screen stays under
        // CarInfoActivity.
        CarInfoActivity.start(this, carId, auctionType, result);
    }

    @Override
    public void drivingFailure() {
        // The button keeps its click handler, so pressing it again runs the permission and camera
        // flow once more.
        scanBt.setText("重新扫描");
    }
}
