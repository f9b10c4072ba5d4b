/*
 * Lets the user choose one of two paid query options for the vehicle with a given VIN, shows that
 * option's price, and then submits the query or an application for access. start() launches the
 * screen for a result with the VIN, name and photos as extras. initData requests the store detail
 * and the role check in parallel; getDetailSuccess stores the price bean and enables the options,
 * and haveRole or noRole record whether the user already has access. A pay click needs an answered
 * role check and a chosen option; it calls checkVin, and checkVinSuccess then searches or applies
 * depending on isHaveRole.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.MyRadioButton;
import com.talralor.lemoncarseller.model.bean.CbsStoreInfo;
import com.talralor.lemoncarseller.presenter.OrderCheckPresenter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.OrderCheckView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.utils.UIUtils;

public class OrderCheckActivity extends BaseActivity<OrderCheckPresenter> implements OrderCheckView, RadioGroup.OnCheckedChangeListener {
    /**
     * Request code that start() passes to startActivityForResult, so the caller can recognise this
     * screen's result.
     */
    public final static int CODE = 106;

    @BindView(R.id.order_check_photo)
    ImageView carPhotoIv;
    @BindView(R.id.order_check_carname)
    TextView carNameTv;
    @BindView(R.id.order_check_carvin)
    TextView carVinTv;
    @BindView(R.id.order_check_type)
    RadioGroup rg;
    @BindView(R.id.order_check_type1)
    MyRadioButton rb1;
    @BindView(R.id.order_check_type2)
    MyRadioButton rb2;
    @BindView(R.id.order_check_money)
    TextView moneyTv;
    @BindView(R.id.order_check_pay_btn)
    TextView payBtn;

    private String vin;
    private String carName;
    private String carPhotos;
    private String carPhoto;
    /**
     * Price data from the presenter; it stays null until getDetailSuccess, and onCheckedChanged
     * ignores option changes until then.
     */
    private CbsStoreInfo bean;
    /**
     * 0 while no option is chosen, 1 for the first option and 2 for the second; it is sent to the
     * presenter with the VIN.
     */
    private int edition;//版本
    /**
     * Set by either haveRole or noRole, so it only means the role check has returned an answer,
     * not that the user has access.
     */
    private boolean checkRoleSuccess; //权限
    /**
     * Chooses between cbsSearchVin (true) and applyCbs (false) once the VIN check succeeds.
     */
    private boolean isHaveRole; //权限

    public static void start(Activity activity, String vin, String carName, String carPhotos) {
        Intent intent = new Intent(activity, OrderCheckActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("carName", carName);
        intent.putExtra("carPhotos", carPhotos);
        activity.startActivityForResult(intent, CODE);
    }

    @Override
    protected OrderCheckPresenter createPresenter() {
        return new OrderCheckPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_check;
    }

    @Override
    protected void initListener() {
        rg.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        vin = getIntent().getStringExtra("vin");
        carName = getIntent().getStringExtra("carName");
        carPhotos = getIntent().getStringExtra("carPhotos");
        if (carName != null) {
            carNameTv.setText(carName);
        }
        if (carPhotos != null) {
            // carPhoto stays null when no photos were passed, and that null is forwarded to the
            // presenter later.
            carPhoto = Util.subPhoto(carPhotos);
            GlideUtil.showCircleImage(this, carPhoto, carPhotoIv);
        } else {
            GlideUtil.showCircleImage(this, R.mipmap.car_icon1, carPhotoIv);
        }
        carVinTv.setText("VIN：" + vin);
    }

    @Override
    protected void initData() {
        // The two requests are independent, so the detail and the role answer may arrive in either
        // order.
        mPresenter.getCbsStoreDetail();
        mPresenter.checkRole();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (bean == null) return;
        if (checkedId == R.id.order_check_type1) {
            moneyTv.setText(bean.getPayment() + "元");
            edition = 1;
        } else if (checkedId == R.id.order_check_type2) {
            moneyTv.setText(bean.getPaymentComposite() + "元");
            edition = 2;
        }
    }

    @OnClick(R.id.order_check_money)
    public void getPayDetail() {
        // The money text doubles as a retry button after getDetailFailure has replaced it with the
        // failure message.
        mPresenter.getCbsStoreDetail();
    }

    @OnClick(R.id.order_check_pay_btn)
    public void payBtnClick() {
        // Until a role answer has arrived, the button only repeats the role check instead of
        // submitting.
        if(checkRoleSuccess){
            if (edition == 0) {
                UIUtils.showToastLong("请选择购买的商品！");
                return;
            }
            mPresenter.checkVin(vin);
        }else {
            mPresenter.checkRole();
        }
    }

    @Override
    public void getDetailSuccess(CbsStoreInfo bean) {
        this.bean = bean;
        // Checking the first option after bean is stored lets onCheckedChanged show its price and
        // set edition to 1.
        rb1.setChecked(true);
        rb1.setEnabled(true);
        rb2.setEnabled(true);
    }

    @Override
    public void getDetailFailure() {
        moneyTv.setText("获取失败，重新获取");
    }

    @Override
    public void checkVinSuccess(String vin) {
        if (isHaveRole) { //已有权限
            mPresenter.cbsSearchVin(vin,edition,carName,carPhoto);
        }else { //申请权限
            mPresenter.applyCbs(vin,edition,carName,carPhoto);
        }
    }

    @Override
    public void haveRole() {
        checkRoleSuccess = true;
        isHaveRole = true;
        payBtn.setText("立即查询");
        payBtn.setEnabled(true);
    }

    @Override
    public void noRole() {
        checkRoleSuccess = true;
        isHaveRole = false;
        payBtn.setText("申请查询");
        payBtn.setEnabled(true);
    }

    @Override
    public void checkRoleFailure() {
        payBtn.setText("查询权限");
        payBtn.setEnabled(true);
    }
}
