/*
 * Acts as the hub for publishing one car. It creates a car record through the presenter, or reuses
 * a given carId. It shows whether the photo, basic-info, inspection and auction sections are done,
 * opens each section's editor, and finally submits the car. carId is the shared state: it is null
 * until createCarSuccess or the draft dialog sets it, onResume only refreshes status once it is
 * set, and every click target passes it on. On a successful submit the screen returns RESULT_OK to
 * its caller and posts three RxBus events so other lists reload.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.TopBarView;
import com.talralor.lemoncarseller.model.bean.PublishCarInfo;
import com.talralor.lemoncarseller.model.bean.PublishStatusInfo;
import com.talralor.lemoncarseller.presenter.InputCarPresenter;
import com.talralor.lemoncarseller.view.InputCarView;
import com.talralor.znlock.library.base.ActivityCollector;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;

@NBSInstrumented
public class InputCarActivity extends BaseActivity<InputCarPresenter> implements InputCarView {

    /**
     * "2" selects the new-car titles, hides the inspection row and routes basic info straight to
     * CarInfoActivity. Any other value is handled as a second-hand car.
     */
    private String ifNew;
    @BindView(R.id.input_car_topbar)
    TopBarView topBarView;
    @BindView(R.id.check_info_ll)
    LinearLayout checkInfoLl;
    @BindView(R.id.car_photo_status_tv)
    TextView carPhotoStatusTv;
    @BindView(R.id.car_data_status_tv)
    TextView carDataStatusTv;
    @BindView(R.id.car_check_status_tv)
    TextView carCheckStatusTv;
    @BindView(R.id.car_auction_status_tv)
    TextView carAuctionStatusTv;
    @BindView(R.id.submit_check_tv)
    Button carSubmitInfo;
    @BindView(R.id.auction_info_ll)
    LinearLayout auctionInfo;
    private String carId;
    /**
     * "1" gives the online titles and requires inspection before submit. Other values give the
     * on-site titles.
     */
    private String auctionType;
    /**
     * True only when the screen was opened with an existing carId.
     */
    private boolean isEdit;
    /**
     * When true, initData hides both the submit button and the auction row.
     */
    private boolean erPai;

    /**
     * No carId is passed, so initData asks the presenter to create a car. The launch is not for a
     * result.
     */
    public static void startCreateCar(Context context, String ifNew, String auctionType) {
        Intent intent = new Intent(context, InputCarActivity.class);
        intent.putExtra("ifNew", ifNew);
        intent.putExtra("auctionType", auctionType);
        context.startActivity(intent);
    }

    /**
     * Request code 105 lets the caller pick up the RESULT_OK that submitSuccess sets.
     */
    public static void start(Activity activity, String auctionType, String ifNew, String carId) {
        Intent intent = new Intent(activity, InputCarActivity.class);
        intent.putExtra("auctionType", auctionType);
        intent.putExtra("ifNew", ifNew);
        intent.putExtra("carId", carId);
        activity.startActivityForResult(intent, 105);
    }

    /**
     * Launching through the fragment routes the 105 result to that fragment instead of its
     * activity.
     */
    public static void start(BaseFragment fragment, String auctionType, String ifNew, String carId, boolean erPai) {
        Intent intent = new Intent(fragment.getActivity(), InputCarActivity.class);
        intent.putExtra("auctionType", auctionType);
        intent.putExtra("ifNew", ifNew);
        intent.putExtra("carId", carId);
        intent.putExtra("erPai", erPai);
        fragment.startActivityForResult(intent, 105);
    }

    @Override
    protected InputCarPresenter createPresenter() {
        return new InputCarPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads section status every time the screen comes back to the front, for example after
        // an editor closes. This is skipped while creation has not yet produced a carId.
        if (carId != null) mPresenter.getPublishStatus(carId);
    }

    @Override
    protected void initData() {
        ifNew = getIntent().getStringExtra("ifNew");
        carId = getIntent().getStringExtra("carId");
        auctionType = getIntent().getStringExtra("auctionType");
        erPai = getIntent().getBooleanExtra("erPai", false);
        String title;
        // For example, auctionType "1" with ifNew "2" gives the online new-car title, while
        // auctionType "2" with ifNew "1" gives the on-site second-hand title.
        if ("1".equals(auctionType)) {
            title = "2".equals(ifNew) ? "发新车-线上" : "发二手车-线上";
        } else {
            title = "2".equals(ifNew) ? "发新车-现场" : "发二手车-现场";
        }
        topBarView.setTitle(title);
        if ("2".equals(ifNew)) {
            checkInfoLl.setVisibility(View.GONE);
        }

        // With no carId the car is created remotely, and createCarSuccess or createCarFailure
        // answers later.
        if (carId == null) {
            //创建车辆信息
            mPresenter.createCar(ifNew, auctionType);
        } else {
            isEdit = true;
        }

        if (erPai) {
            carSubmitInfo.setVisibility(View.GONE);
            auctionInfo.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_input_car;
    }

    @OnClick({R.id.car_photo_ll, R.id.car_info_ll, R.id.check_info_ll, R.id.auction_info_ll
            , R.id.submit_check_tv})
    public void onClick(View view) {
        // The trace enter call is paired with the exit call after the switch, so every case must
        // break out of the switch rather than return.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.car_photo_ll:
                CarPhotoActivity.start(this, carId, auctionType);
                break;
            case R.id.car_info_ll:
                // New cars go straight to the basic-info form. Second-hand cars being edited open
                // that form in its non-new mode, and fresh second-hand cars start by scanning
                // credentials.
                if ("2".equals(ifNew)) {
                    // 新车跳转到填写基本信息
                    CarInfoActivity.start(this, carId, true, auctionType);
                } else {
                    if (isEdit) {
                        CarInfoActivity.start(this, carId, false, auctionType);
                    } else {
                        ScanCredentialsActivity.start(this, carId, auctionType);
                    }
                }
                break;
            case R.id.check_info_ll:
                CheckInfoActivity.start(this, carId);
                break;
            case R.id.auction_info_ll:
                AuctionInfoActivity.start(this, carId);
                break;
            case R.id.submit_check_tv:
                // The outcome comes back through submitSuccess.
                mPresenter.submitCarInfo(carId);

                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void createCarSuccess(PublishCarInfo car) {
        // From here on, onResume can load status and the click targets receive a real id.
        carId = car.getId();
    }

    @Override
    public void createCarFailure() {
        // The dialog cannot be dismissed, so the user must either close every tracked activity or
        // retry creation. A retry that fails again comes back to this method.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage("车辆创建失败，请重新创建！")
                .setNegativeButton("不发布了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCollector.finishAll(false);
                    }
                })
                .setPositiveButton("重新创建", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.createCar(ifNew, auctionType);
                    }
                }).show();
    }

    @Override
    public void getPublishStatusSuccess(PublishStatusInfo statusInfo) {

        // A null result leaves all status views as they were.
        if (statusInfo != null) {
            //车况照片是否已上传
            if ("1".equals(statusInfo.getPhotoStatus())) {
                carPhotoStatusTv.setText("已完成");
                carPhotoStatusTv.setTextColor(getResources().getColor(R.color.info_finish));
            } else {
                carPhotoStatusTv.setText("未完成");
                carPhotoStatusTv.setTextColor(getResources().getColor(R.color.text999));
            }

            //车辆信息是否已录入
            if ("1".equals(statusInfo.getBaseInfoStatus())) {
                carDataStatusTv.setText("已完成");
                carDataStatusTv.setTextColor(getResources().getColor(R.color.info_finish));
            } else {
                carDataStatusTv.setText("未完成");
                carDataStatusTv.setTextColor(getResources().getColor(R.color.text999));
            }

            //车辆检测信息是否已录入
            if ("1".equals(auctionType)) {
                if ("1".equals(statusInfo.getDetectionStatus())) {
                    carCheckStatusTv.setText("已完成");
                    carCheckStatusTv.setTextColor(getResources().getColor(R.color.info_finish));
                } else {
                    carCheckStatusTv.setText("未完成");
                    carCheckStatusTv.setTextColor(getResources().getColor(R.color.text999));
                }
            } else {
                if ("1".equals(statusInfo.getDetectionStatus())) {
                    carCheckStatusTv.setText("已完成");
                    carCheckStatusTv.setTextColor(getResources().getColor(R.color.info_finish));
                } else {
                    carCheckStatusTv.setText("车辆如不在现场，请补全检测信息");
                    carCheckStatusTv.setTextColor(getResources().getColor(R.color.text999));
                }
            }

            //车辆拍卖信息是否已录入
            if ("1".equals(statusInfo.getAuctionStatus())) {
                carAuctionStatusTv.setText("已完成");
                carAuctionStatusTv.setTextColor(getResources().getColor(R.color.info_finish));
            } else {
                carAuctionStatusTv.setText("未完成");
                carAuctionStatusTv.setTextColor(getResources().getColor(R.color.text999));
            }

            // Submit is enabled only when the overall status is 1 or 3 and the photo, basic-info
            // and auction flags are all "1". Example: auctionType "1", status 3, those three flags
            // "1" and detection "0" leaves the button as it was. The same state with auctionType
            // "2" enables it.
            if ((statusInfo.getStatus() == 1 || statusInfo.getStatus() == 3)
                    && "1".equals(statusInfo.getPhotoStatus())
                    && "1".equals(statusInfo.getBaseInfoStatus())
                    && "1".equals(statusInfo.getAuctionStatus())) {
                if ("2".equals(auctionType) || "1".equals(statusInfo.getDetectionStatus())) {
                    // Nothing here disables the button again, so once enabled it stays enabled for
                    // this screen instance.
                    carSubmitInfo.setEnabled(true);
                    carSubmitInfo.setBackgroundResource(R.drawable.corners30_orange_bg);
                }
            }
        }
    }

    @Override
    public void getLastAutoDraft(PublishCarInfo car) {
        // A draft counts only if it has an id. The user either keeps the draft's id or creates a
        // new car, and with no draft a car is created directly.
        if (car != null && null != car.getId()) {
            // 显示获取到的车辆草稿
            new AlertDialog.Builder(this)
                    .setMessage("您有一辆草稿车辆，是否进行编辑？")
                    .setCancelable(false)
                    .setNegativeButton("创建新车", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.createCar(ifNew, auctionType);
                        }
                    })
                    .setPositiveButton("编辑", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            carId = car.getId();
                        }
                    }).show();
        } else {
            // 没有车辆草稿
            mPresenter.createCar(ifNew, auctionType);
        }
    }

    @Override
    public void getPublishStatusFailure() {

    }

    @Override
    public void submitSuccess() {
        UIUtils.showToastShort("提交成功");
        // Set before finish so the caller's onActivityResult for request 105 receives RESULT_OK.
        this.setResult(RESULT_OK);
        finish();
        // finish only schedules closing, so these posts still run. Subscribers elsewhere react to
        // these exact strings.
        RxBus.get().post("Clsp_List");
        RxBus.get().post("Car_List");
        RxBus.get().post("KcManage");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates; results from the section editors are not handled here, and their effect
        // shows up through the status refresh in onResume.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
