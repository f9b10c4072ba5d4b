/*
 * Runs a camera capture screen that hands a driving-card frame to DrivingCardScanPresenter for
 * recognition once the user presses the take button. Frames arrive in onVinBitmap, but only while
 * takeFlag is set. The button stays disabled until drivingFailure or enable clears the flag.
 * Success callbacks open the next screen and finish. When CreateActivity is the caller, the result
 * goes through DrivingCardConfirmActivity instead and comes back via onActivityResult.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.lemoncarseller.presenter.DrivingCardScanPresenter;
import com.talralor.lemoncarseller.view.DrivingCardScanView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.utils.ToastUtils;
import com.talralor.znlock.library.utils.UIUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class DrivingCardScanActivity extends BaseActivity<DrivingCardScanPresenter> implements DrivingCardScanView {
    /**
     * Request code for the start variant without a car; the variant with a car uses 102 instead.
     */
    public static final int CODE = 202;
    @BindView(R.id.scan_flash_bt)
    ImageView scanFlashBt;
    @BindView(R.id.takeBtn)
    ImageView takeBtn;

    /**
     * Set by the take button and checked for each frame in onVinBitmap; while true, frames go to
     * the presenter.
     */
    private boolean takeFlag;
    private boolean is_open;
    private String imageUrl;

    /**
     * Both stay null when launched through start(Activity), and that null carId is how onVinBitmap
     * picks the one-argument presenter call.
     */
    private String auctionType;
    private String carId;




    public static void start(Activity activity) {
        Intent intent = new Intent(activity, DrivingCardScanActivity.class);
        activity.startActivityForResult(intent, CODE);
    }

    public static void start(Activity activity, String carId, String auctionType) {
        Intent intent = new Intent(activity, DrivingCardScanActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("auctionType", auctionType);
        activity.startActivityForResult(intent, 102);
    }


    @Override
    public void initData() {
        carId = getIntent().getStringExtra("carId");
        auctionType = getIntent().getStringExtra("auctionType");
        CaptureFragment captureFragment = new CaptureFragment();
        // The capture fragment uses this screen's own scan layout, reports to analyzeCallback, and
        // is placed in the frame container of this activity's layout.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.layout_driving_card_scan);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_driving_card_scan, captureFragment).commit();
    }

    @Override
    protected void initView() {
        super.initView();
        // Resets the status bar styling from the base class, then switches to fullscreen and keeps
        // the screen on during capture.
        mImmersionBar.reset().init();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_driving_card_scan;
    }

    @Override
    public void initListener() {
    }

    @Override
    protected DrivingCardScanPresenter createPresenter() {
        return new DrivingCardScanPresenter(this);
    }


    @OnClick(R.id.takeBtn)
    public void takeBtnClick(View view) {
        // Hiding the button for 100 ms gives a visible blink as press feedback.
        takeBtn.setVisibility(View.INVISIBLE);
        takeBtn.postDelayed(new Runnable() {
            @Override
            public void run() {
                takeBtn.setVisibility(View.VISIBLE);
            }
        }, 100); //延迟100ms响应
        takeFlag = true;
        // Disabled so a second press cannot start another recognition while one is pending.
        takeBtn.setEnabled(false);
    }

    @OnClick(R.id.scan_back_bt)
    public void mScanBtnClose(View view) {
        finish();
    }

    @OnClick(R.id.scan_flash_bt)
    public void changeFlash() {
        // The icon shows what the next tap will do: the close icon while the light is on.
        if (!is_open) {
            CodeUtils.isLightEnable(true);
            scanFlashBt.setImageResource(R.mipmap.ic_flash_close);

        } else {
            CodeUtils.isLightEnable(false);
            scanFlashBt.setImageResource(R.mipmap.ic_flash_open);

        }
        is_open = !is_open;
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            initData();
        }

        @Override
        public void onAnalyzeFailed() {
            UIUtils.showToastShort("解析失败");
            finish();
        }

        @Override
        public void onVinBitmap(Bitmap bitmap) {
            // Frames that arrive before the take button is pressed are ignored.
            if (takeFlag) {
                if (carId == null) {
                    mPresenter.driversLicense(bitmap);
                } else {
                    mPresenter.driversLicense(bitmap, carId);
                }
            }
        }
    };

    @Override
    public void drivingSuccess(DrivingInfo.DrivingBean drivingInfo, String imageUrl) {
        // 评估创建页要回填识别结果：先到确认页，确认页的结果经 onActivityResult 转回创建页
        if (getCallingActivity() != null && getCallingActivity().getClassName().equals(CreateActivity.class.getName())) {
            DrivingCardConfirmActivity.start(this, drivingInfo, imageUrl);
            // The scanner stays open so onActivityResult can pass the confirmed data back.
            return;
        }
        CheckVinActivity.start(this, imageUrl, drivingInfo.getVin());
        finish();
    }

    @Override
    public void drivingStyleSuccess(DrivingInfo drivingTypeInfo) {
        CarInfoActivity.start(this, carId, auctionType, drivingTypeInfo);
        finish();
    }


    @Override
    public void drivingFailure() {
        // Re-arms capture so the user can press take again.
        takeFlag = false;
        takeBtn.setEnabled(true);
        ToastUtils.showLongToast(this, "识别失败，请重试！");
    }

    @Override
    public void uploadSuccess(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public void enable() {
        takeFlag = false;
        takeBtn.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with data, whatever its request code, is handed to this screen's caller
        // unchanged and the scanner closes; a cancel leaves it open.
        if (resultCode != RESULT_OK || data == null) return;
        setResult(RESULT_OK, data);
        finish();
    }
}
