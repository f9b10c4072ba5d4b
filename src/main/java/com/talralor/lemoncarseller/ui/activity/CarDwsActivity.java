/*
 * Shows one pending car listing and lets the seller open its detail or edit screen, or move it to
 * another auction channel. initData fills the header from the listing passed in the intent and
 * disables the detail entry. Each onResume asks CarDwsPresenter for the publish status, and the
 * presenter answers through publishStatusInfo, which enables or grays out the buttons. Button taps
 * go to the detail and input screens or, after a confirm dialog, back to the presenter.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.PublishStatusInfo;
import com.talralor.lemoncarseller.presenter.CarDwsPresenter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CarDwsView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.view.CustomDialog;

public class CarDwsActivity extends BaseActivity<CarDwsPresenter> implements CarDwsView {
    /**
     * Request code given to startActivityForResult in start, so the launching fragment's
     * onActivityResult sees 108 when this screen closes.
     */
    public static final int CODE = 108;
    @BindView(R.id.car_dws_detail_btn)
    RelativeLayout dwsDetailBtn;
    @BindView(R.id.car_dws_image)
    ImageView carDwsImage;
    @BindView(R.id.car_dws_name)
    TextView carDwsName;
    @BindView(R.id.car_dws_city)
    TextView carDwsCity;
    @BindView(R.id.car_dws_mileage)
    TextView carDwsMileage;
    @BindView(R.id.car_dws_grade)
    TextView carDwsGrade;
    @BindView(R.id.car_sp_time)
    TextView carSpTime;
    @BindView(R.id.car_submit_time)
    TextView carSubmitTime;
    @BindView(R.id.car_dws_status)
    TextView carDwsStatus;
    @BindView(R.id.car_dws_zhuan_xc)
    TextView carZhuanXcBtn;
    @BindView(R.id.car_dws_zhuan_xs)
    TextView carZhuanXsBtn;

    /**
     * Listing read once in initData; onResume, the click handler and the dialog callback all use
     * its id, so it has to be set before the first resume.
     */
    private CarListInfo.CarListBean carInfo;

    /**
     * Launches through the fragment rather than its activity so the result goes back to that
     * fragment; the bean travels as a Serializable extra under "carInfo", the key initData reads.
     */
    public static void start(BaseFragment fragment, CarListInfo.CarListBean carInfo) {
        Intent intent = new Intent(fragment.getActivity(), CarDwsActivity.class);
        intent.putExtra("carInfo", carInfo);
        fragment.startActivityForResult(intent, CODE);
    }

    @Override
    protected CarDwsPresenter createPresenter() {
        return new CarDwsPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_dws;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // The lines below call the bean's getters without checks, so this screen must be opened
        // through start with a listing that has an auction type.
        carInfo = (CarListInfo.CarListBean) getIntent().getSerializableExtra("carInfo");
        GlideUtil.showCircleImage(this, carInfo.getMainPhoto(), carDwsImage);
        carDwsName.setText(Util.getAutoName(carInfo.getAutoInfoName()));
        carDwsCity.setText(Util.getAutoCity(carInfo.getVehicleAttributionCity()));
        carDwsMileage.setText(Util.getAutoMileage(carInfo.getMileage()));
        carDwsGrade.setText(Util.getAutoGrade(carInfo.getReportColligationRanks(), carInfo.getReportServicingRanks()));
        carSpTime.setText("创建时间：" + DateUtil.formatYMDHM(carInfo.getCreateTime()));
        // Only the creation time is shown; the submit time row is hidden.
        carSubmitTime.setVisibility(View.GONE);

        // Auction type "1" reveals the on-site transfer button and "2" the other transfer button;
        // any other value leaves both untouched.
        if (carInfo.getAuctionType().equals("1")) {
            carZhuanXcBtn.setVisibility(View.VISIBLE);
        } else if (carInfo.getAuctionType().equals("2")) {
            carZhuanXsBtn.setVisibility(View.VISIBLE);
        }
        // The detail entry stays disabled until publishStatusInfo reports every section complete.
        dwsDetailBtn.setEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the status and buttons also refresh after returning from the
        // input screen.
        mPresenter.getPublishStatus(carInfo.getId());
    }

    @OnClick({R.id.car_dws_detail_btn, R.id.car_dws_go_btn, R.id.car_dws_zhuan_xc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_dws_detail_btn:
                ClspDetailActivity.start(this, carInfo);
                break;
            case R.id.car_dws_go_btn:
                InputCarActivity.start(this, carInfo.getAuctionType(), carInfo.getIfNew(), carInfo.getId());
                break;
            case R.id.car_dws_zhuan_xc:
                CustomDialog dialog = new CustomDialog(this);
                dialog.setTitle("确定将车辆转入现场拍渠道？");
                dialog.setPositionListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The transfer request is sent only from the dialog's positive button.
                        mPresenter.saveTransferFlag(carInfo.getId());
                    }
                }).show();
                break;

        }
    }

    /**
     * Only statuses 1 and 19 change the views; a null info or any other status leaves them as they
     * were. All four section flags must equal "1": photo, base info and detection at "1" but
     * auction at "0" gives the pending text and a gray, disabled transfer button. This method
     * never disables the detail button, so once enabled it stays enabled.
     */
    @Override
    public void publishStatusInfo(PublishStatusInfo statusInfo) {
        if (statusInfo != null) {
            if (statusInfo.getStatus() == 1 || statusInfo.getStatus() == 19) {
                if ("1".equals(statusInfo.getPhotoStatus()) && "1".equals(statusInfo.getBaseInfoStatus()) &&
                        "1".equals(statusInfo.getDetectionStatus()) && "1".equals(statusInfo.getAuctionStatus())) {
                    carZhuanXcBtn.setEnabled(true);
                    dwsDetailBtn.setEnabled(true);
                    carZhuanXcBtn.setBackgroundResource(R.drawable.corners30_orange_bg);
                    carDwsStatus.setText("已完善");
                } else {
                    carDwsStatus.setText("待完善");
                    carZhuanXcBtn.setEnabled(false);
                    carZhuanXcBtn.setBackgroundResource(R.drawable.corners30_gray_bg);
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for request code 105 also closes this screen; every other result only
        // reaches the superclass.
        if (requestCode == 105) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }
}
