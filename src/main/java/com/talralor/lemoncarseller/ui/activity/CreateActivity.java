/*
 * Screen for creating or editing a vehicle assessment: it gathers car photos, vehicle details and,
 * for a resubmission, purchase details, and hands them to CreatePresenter. Started with an
 * assessId, it hides every action button, asks the presenter for the saved assessment, and
 * getAssessDetailSuccess then fills the form and shows the buttons that fit its status. The
 * presenter reads form values through the return* getters and receives chosen dates through the
 * show* methods. Results from the photo, brand and licence-scan screens arrive in
 * onActivityResult, and sendCarBaseInfo carries the brand, series and style between those screens,
 * the loaded assessment and the presenter.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LicensePlateNumberPopup;
import com.talralor.lemoncarseller.custom.MyRadioButton;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.AssessOrderInfo;
import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.lemoncarseller.model.bean.SendCarBaseInfo;
import com.talralor.lemoncarseller.presenter.CreatePresenter;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CreateView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.callback.RequestPermissionCallback;
import com.talralor.znlock.library.utils.AllCapTransformationMethod;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.view.NavigationBar;

import java.util.ArrayList;

public class CreateActivity extends BaseActivity<CreatePresenter> implements CreateView {

    /**
     * Request code used by start(Activity, String), so a caller can recognise this screen's result
     * in its own onActivityResult.
     */
    public static final int CODE = 105;

    @BindView(R.id.navigation_bar)
    NavigationBar navigationBar;

    @BindView(R.id.create_bottom_view)
    LinearLayout createBottomView;

    //车辆基础信息

    @BindView(R.id.item_add_info_image1)
    //车辆照片
            ImageView carPhoto1;
    @BindView(R.id.item_add_info_image2)
    //行驶证照片
            ImageView carPhoto2;
    @BindView(R.id.item_add_info_image3)
    //其他照片
            ImageView carPhoto3;

    @BindView(R.id.vin_et)
            EditText vinEt;
    @BindView(R.id.vin_num)
    TextView vinNum;
    @BindView(R.id.brandStyle)
        //品牌车型
            TextView brandStyle;
    @BindView(R.id.mileage_et)
            EditText mileageEt;
    @BindView(R.id.beginRegisterDate_et)
        //首次上牌
            TextView beginRegisterDateEt;

    @BindView(R.id.car_license_city_tv)
    TextView carLicenseCity;
    @BindView(R.id.plateNum_et)
            EditText plateNumEt;

    @BindView(R.id.function_et)
    TextView functionEt;
    @BindView(R.id.engineNumber_et)
    EditText engineNumberEt;
    @BindView(R.id.manufactureDate_et)
    TextView manufactureDateEt;
    @BindView(R.id.autoColor_et)
    TextView autoColorEt;
    @BindView(R.id.autoNature_et)
    TextView autoNatureEt;
    @BindView(R.id.engineCapacity_et)
    EditText engineCapacityEt;
    @BindView(R.id.transferNumber_et)
    //过户次数
            EditText transferNumberEt;
    @BindView(R.id.yearInsurance_et)
    TextView yearInsuranceEt;

    //采购信息
    @BindView(R.id.caigou_content_view)
    LinearLayout caigouContentView;
    @BindView(R.id.procurementType)
    TextView procurementType;

    @BindView(R.id.procurementPrice)
            EditText procurementPrice;
    @BindView(R.id.procurementDate)
    TextView procurementDate;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.ifOldNew1)
    MyRadioButton ifOldNew1;
    @BindView(R.id.ifOldNew2)
    MyRadioButton ifOldNew2;
    @BindView(R.id.entiretyPrice)
            EditText entiretyPrice;

    /**
     * The three photo strings stay null until a photo-screen result or a loaded assessment sets
     * them. They are returned to the presenter as is and run through Util.subPhoto only for the
     * thumbnails.
     */
    private String carPhotos;
    private String certificatePhotos;
    private String otherPhotos;

    /**
     * Created once and then changed field by field, never replaced, so the instance given to
     * SelectBrandActivity is the same one returnCarStyle gives the presenter.
     */
    private SendCarBaseInfo sendCarBaseInfo = new SendCarBaseInfo();

    @BindView(R.id.create_submit_btn)
        //提交订单按钮
            TextView submitBtn;
    /**
     * Null in create mode. When set, it switches initView, initData and getAssessDetailSuccess
     * into edit mode and is sent with the edit and resubmit requests.
     */
    private String assessId;

    /**
     * Stays null until a detail load succeeds. While it is set, typing a full VIN no longer starts
     * a lookup.
     */
    private AssessInfo assessInfo;

    //点击编辑
    @BindView(R.id.create_edit_btn)
    TextView editBtn;

    //保存草稿按钮
    @BindView(R.id.create_save_drift_btn)
    TextView saveDriftBtn;
    //重新提交
    @BindView(R.id.create_cxSubmit_btn)
    TextView cxSubmitBtn;

    /**
     * Starts without extras, so assessId stays null and the screen opens in create mode. No result
     * is awaited.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CreateActivity.class));
    }

    private LicensePlateNumberPopup licensePlateNumberPopup;
    @BindView(R.id.create_sao_btn)
        //识别行驶证按钮
            ImageView saoBtn;

    public static void start(Activity activity, String assessId) {
        Intent intent = new Intent(activity, CreateActivity.class);
        intent.putExtra("assessId", assessId);
        activity.startActivityForResult(intent, CODE);
    }

    @Override
    protected CreatePresenter createPresenter() {
        return new CreatePresenter(this);
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        super.onKeyboardChange(isShow, keyboardHeight);
        // Hides the bottom action bar while the soft keyboard is up and shows it again when the
        // keyboard closes.
        createBottomView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create;
    }

    @Override
    protected void initView() {
        super.initView();
        assessId = getIntent().getStringExtra("assessId");

        // In edit mode all actions start hidden, and getAssessDetailSuccess shows some of them
        // again by status. The scan button is never shown again in edit mode.
        if (assessId != null) {
            saveDriftBtn.setVisibility(View.GONE);
            submitBtn.setVisibility(View.GONE);
            editBtn.setVisibility(View.GONE);
            cxSubmitBtn.setVisibility(View.GONE);
            saoBtn.setVisibility(View.GONE);
        }

        // Capital letters here only change how the text is displayed. The text itself is
        // unchanged, which is why returnPlateNum upper-cases the plate again.
        vinEt.setTransformationMethod(new AllCapTransformationMethod(true));
        plateNumEt.setTransformationMethod(new AllCapTransformationMethod(true));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        // Base option data loads on every start; the saved assessment loads only in edit mode.
        mPresenter.getForAutoBaseInfo();
        if (assessId != null) {
            navigationBar.setTitle("编辑评估");
            mPresenter.getAssessDetailById(assessId);
        }
    }

    /**
     * Shows a counter such as "9/17". A lookup fires on every change that leaves exactly 17
     * characters, for example editing one character of a full VIN or filling it from a licence
     * scan, but only while assessInfo is null.
     */
    @OnTextChanged(R.id.vin_et)
    public void onInputChange() {
        String s = vinEt.getText().toString();
        int length = s.length();
        vinNum.setText(length + "/17");

        if (length == 17 && assessInfo == null) {
            mPresenter.getAssessByVin(s);
        }
    }


    @OnClick({R.id.function_et, R.id.autoNature_et, R.id.autoColor_et})
    public void onSelected(View view) {
        // The clicked view itself is passed, so one presenter method can handle the function,
        // nature and colour pickers.
        mPresenter.getItemOption(view);
    }

    @OnClick({R.id.manufactureDate_btn, R.id.beginRegisterDate_btn, R.id.procurementDate_btn, R.id.yearInsurance_btn})
    public void onSelectedDate(View view) {
        // Codes are not in button order: 3 is the inspection expiry and 4 the purchase date. An
        // unmatched id would pass 0.
        int code = 0;
        switch (view.getId()) {
            case R.id.manufactureDate_btn:
                code = 1;//出厂日期
                break;
            case R.id.beginRegisterDate_btn:
                code = 2;//首次上牌
                break;
            case R.id.procurementDate_btn:
                code = 4;//采购时间
                break;
            case R.id.yearInsurance_btn:
                code = 3;//年检到期
                break;
        }
        mPresenter.selectTime(code);
    }

    @OnClick(R.id.brandStyle_btn)
    public void selectBrandClick() {
        // Shares the same sendCarBaseInfo instance that returnCarStyle later gives the presenter.
        SelectBrandActivity.start(this, sendCarBaseInfo);
    }

    @OnClick(R.id.car_license_city_tv)
    public void selectLicenseCity() {
        // The popup is built once and reused. Its listener writes the picked city prefix into
        // carLicenseCity, and setSelect marks the current prefix before each showing.
        if (licensePlateNumberPopup == null) {
            licensePlateNumberPopup = new LicensePlateNumberPopup(this);
            licensePlateNumberPopup.setSelectLicensePlateNumberCityListener(new LicensePlateNumberPopup.SelectLicensePlateNumberCityListener() {
                @Override
                public void selectCity(String city) {
                    carLicenseCity.setText(city);
                }
            });
        }
        licensePlateNumberPopup.setSelect(carLicenseCity.getText().toString());
        licensePlateNumberPopup.showAtBottomPopup(mRootView);
    }

    @OnClick({R.id.create_submit_btn, R.id.create_edit_btn, R.id.create_save_drift_btn, R.id.create_cxSubmit_btn,
            R.id.create_sao_btn})
    public void onButtonClick(View view) {
        // Create mode submits with status "2" or saves a draft with "1", both without an id. Edit
        // sends a null status with the id, and resubmit sends "3" with the id.
        switch (view.getId()) {
            case R.id.create_submit_btn://提交申请
                mPresenter.create("2", null);
                break;
            case R.id.create_edit_btn://修改资料并提交
                mPresenter.create(null, assessId);
                break;
            case R.id.create_cxSubmit_btn://重新申请
                mPresenter.create("3", assessId);
                break;
            case R.id.create_save_drift_btn://保存草稿
                mPresenter.create("1", null);
                break;
            case R.id.create_sao_btn://识别行驶证
                // The licence scanner opens only after the presenter reports that camera
                // permission was granted.
                mPresenter.requestCamera(new RequestPermissionCallback() {
                    @Override
                    public void requestSuccess() {
                        DrivingCardScanActivity.start(CreateActivity.this);
                    }
                });
                break;
        }
    }

    @OnClick({R.id.item_add_info_image1, R.id.item_add_info_image2, R.id.item_add_info_image3})
    public void onSelectCarPhotoClick(View view) {
        // The list always holds three entries in the fixed order car, certificate, other, and any
        // of them may be null. The first start argument picks which of them the photo screen opens
        // on.
        ArrayList<String> photos = new ArrayList<>();
        photos.add(carPhotos);
        photos.add(certificatePhotos);
        photos.add(otherPhotos);
        switch (view.getId()) {
            case R.id.item_add_info_image1://车辆照片
                CarPhotoManageActivity.start(CreateActivity.this, 0, photos);
                break;
            case R.id.item_add_info_image2://行驶证照片
                CarPhotoManageActivity.start(CreateActivity.this, 1, photos);
                break;
            case R.id.item_add_info_image3://其他照片
                CarPhotoManageActivity.start(CreateActivity.this, 2, photos);
                break;
        }
    }

    @OnClick(R.id.procurementType_btn)
    public void onProcurementTypeClick() {
        // The presenter gets the TextView so it can write the chosen type straight into it.
        mPresenter.selectProcurementType(procurementType);
    }

    @OnClick(R.id.store_btn)
    public void selectStore() {
        mPresenter.selectStore(storeName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        // All three strings are replaced at once. If one extra is missing its field becomes null,
        // but its old thumbnail stays because display is skipped for null.
        if (requestCode == 104) {
            //车辆照片
            carPhotos = data.getStringExtra("carPhotos");
            //行驶证照片
            certificatePhotos = data.getStringExtra("certificatePhotos");
            //其他照片
            otherPhotos = data.getStringExtra("otherPhotos");
            if (carPhotos != null)
                GlideUtil.showCircleImage(this, Util.subPhoto(carPhotos), carPhoto1);
            if (certificatePhotos != null)
                GlideUtil.showCircleImage(this, Util.subPhoto(certificatePhotos), carPhoto2);
            if (otherPhotos != null)
                GlideUtil.showCircleImage(this, Util.subPhoto(otherPhotos), carPhoto3);

        } else if (requestCode == 103) {
            // Copies the six brand, series and style fields into the existing instance, so the
            // reference shared with the presenter stays valid.
            SendCarBaseInfo info = (SendCarBaseInfo) data.getSerializableExtra("brandInfo");
            brandStyle.setText(info.getAutoStyleCn());
            sendCarBaseInfo.setAutoBrand(info.getAutoBrand());
            sendCarBaseInfo.setAutoBrandCn(info.getAutoBrandCn());
            sendCarBaseInfo.setAutoSeries(info.getAutoSeries());
            sendCarBaseInfo.setAutoSeriesCn(info.getAutoSeriesCn());
            sendCarBaseInfo.setAutoStyle(info.getAutoStyle());
            sendCarBaseInfo.setAutoStyleCn(info.getAutoStyleCn());
        } else if (requestCode == 103) {
            String modelId = data.getStringExtra("modelId");
            String modelName = data.getStringExtra("modelName");
            sendCarBaseInfo.setAutoStyle(modelId);
            sendCarBaseInfo.setAutoStyleCn(modelName);
            brandStyle.setText(modelName);
        }

        // The plate is split into a city prefix and the rest, the reverse of what returnPlateNum
        // joins. Setting a 17-character VIN here can start the VIN lookup when no assessment is
        // loaded.
        if (requestCode == 202) {
            DrivingInfo.DrivingBean info = (DrivingInfo.DrivingBean) data.getSerializableExtra("drivingInfo");
            vinEt.setText(info.getVin());
            carLicenseCity.setText(DataUtils.getCurrentLicensePlateNumberCity(info.getPlate_num()));
            plateNumEt.setText(DataUtils.getCurrentLicensePlateNumber(info.getPlate_num()));
            engineNumberEt.setText(info.getEngine_num());
        }
    }

    @Override
    public String returnCarPhoto() {
        return carPhotos;
    }

    @Override
    public String returnCertificatePhoto() {
        return certificatePhotos;
    }

    @Override
    public String returnOtherPhoto() {
        return otherPhotos;
    }

    @Override
    public String returnVin() {
        return vinEt.getText().toString();
    }

    @Override
    public String returnMileage() {
        return mileageEt.getText().toString();
    }

    @Override
    public String returnPlateNum() {
        // Joins the city prefix with the upper-cased remainder: prefix "X" and typed "ab123" give
        // "XAB123".
        return carLicenseCity.getText().toString() + plateNumEt.getText().toString().toUpperCase();
    }

    @Override
    public String returnEngineNumber() {
        return engineNumberEt.getText().toString();
    }

    @Override
    public String returnEngineCapacity() {
        return engineCapacityEt.getText().toString();
    }

    @Override
    public String returnTransferNumber() {
        return transferNumberEt.getText().toString();
    }

    @Override
    public SendCarBaseInfo returnCarStyle() {
        return sendCarBaseInfo;
    }

    @Override
    public void showManufactureData(String time) {
        manufactureDateEt.setText(time);
    }

    @Override
    public void showYearInsuranceData(String time) {
        yearInsuranceEt.setText(time);
    }

    @Override
    public void showProcurementDate(String time) {
        procurementDate.setText(time);
    }

    @Override
    public void showBeginRegisterData(String time) {
        beginRegisterDateEt.setText(time);
    }

    @Override
    public String returnPrice() {
        return procurementPrice.getText().toString();
    }

    @Override
    public String returnIfOldNew() {
        // Returns "2" whenever the first button is unchecked, including when neither button is
        // checked.
        if (ifOldNew1.isChecked()) {
            return "1";
        } else {
            return "2";
        }
    }

    @Override
    public String returnEntiretyPrice() {
        return entiretyPrice.getText().toString();
    }

    @Override
    public void getAssessDetailSuccess(AssessInfo assessInfo) {
        // Only in edit mode are buttons shown again: status "1" shows draft and submit, "2" shows
        // edit, and "4" retitles the screen and shows resubmit. Any other status leaves every
        // action hidden.
        if (assessId != null) {
            if (assessInfo.getStatus().equals("1")) {
                saveDriftBtn.setVisibility(View.VISIBLE);
                submitBtn.setVisibility(View.VISIBLE);
            } else if (assessInfo.getStatus().equals("2")) {
                editBtn.setVisibility(View.VISIBLE);
            } else if (assessInfo.getStatus().equals("4")) {
                navigationBar.setTitle("重新申请");
                cxSubmitBtn.setVisibility(View.VISIBLE);
            }
        }

        // Assigned before vinEt.setText below, so the text-change handler sees a loaded assessment
        // and does not start a VIN lookup.
        this.assessInfo = assessInfo;
        if (this.assessInfo != null) {
            sendCarBaseInfo.setAutoBrand(this.assessInfo.getAutoBrand());
            sendCarBaseInfo.setAutoBrandCn(this.assessInfo.getAutoBrandCn());
            sendCarBaseInfo.setAutoSeries(this.assessInfo.getAutoSeries());
            sendCarBaseInfo.setAutoSeriesCn(this.assessInfo.getAutoSeriesCn());
            sendCarBaseInfo.setAutoStyle(this.assessInfo.getAutoStyle());
            sendCarBaseInfo.setAutoStyleCn(this.assessInfo.getAutoStyleCn());
        }

        // The photo strings are overwritten even when the assessment has none, so earlier values
        // can become null.
        carPhotos = assessInfo.getCarPhoto();
        certificatePhotos = assessInfo.getCertificatePhoto();
        otherPhotos = assessInfo.getOtherPhoto();

        if (carPhotos != null)
            GlideUtil.showCircleImage(this, Util.subPhoto(carPhotos), carPhoto1);
        if (certificatePhotos != null)
            GlideUtil.showCircleImage(this, Util.subPhoto(certificatePhotos), carPhoto2);
        if (otherPhotos != null)
            GlideUtil.showCircleImage(this, Util.subPhoto(otherPhotos), carPhoto3);

        if (!TextUtils.isEmpty(assessInfo.getVin())) {
            vinEt.setText(assessInfo.getVin());
            // Puts the cursor after the loaded VIN instead of at the start.
            vinEt.setSelection(assessInfo.getVin().length());
        }
        brandStyle.setText(assessInfo.getName());
        // Numeric fields go through Util.convertU2 and date fields through DateUtil.formatYMD
        // before display, as in the purchase section below.
        mileageEt.setText(Util.convertU2(assessInfo.getMileage()));
        beginRegisterDateEt.setText(DateUtil.formatYMD(assessInfo.getBeginRegisterDate()));
        carLicenseCity.setText(DataUtils.getCurrentLicensePlateNumberCity(assessInfo.getPlateNum()));
        plateNumEt.setText(DataUtils.getCurrentLicensePlateNumber(assessInfo.getPlateNum()));
        functionEt.setText(assessInfo.getFunctionCn());
        engineNumberEt.setText(assessInfo.getEngineNumber());
        manufactureDateEt.setText(DateUtil.formatYMD(assessInfo.getManufactureDate()));
        autoNatureEt.setText(assessInfo.getAutoNatureCn());
        engineCapacityEt.setText(assessInfo.getEngineCapacity());
        autoColorEt.setText(assessInfo.getColorCn());
        transferNumberEt.setText(assessInfo.getTransferNumber());
        yearInsuranceEt.setText(DateUtil.formatYMD(assessInfo.getYearInsurance()));

        // The purchase section is filled and shown only for status "4" with an attached order.
        // Otherwise it keeps its layout visibility.
        if ("4".equals(assessInfo.getStatus()) && assessInfo.getOrder() != null) {
            caigouContentView.setVisibility(View.VISIBLE);
            AssessOrderInfo orderInfo = assessInfo.getOrder();
            procurementType.setText(Util.getProcurementType(orderInfo.getProcurementType()));
            procurementPrice.setText(Util.convertU2(orderInfo.getPrice()));
            procurementDate.setText(DateUtil.formatYMD(orderInfo.getProcurementDate()));
            storeName.setText(orderInfo.getStoreName());
            // Any value other than "1" checks the second button, matching returnIfOldNew, which
            // returns "2" when the first is unchecked.
            if (orderInfo.getIfOldNew().equals("1")) {
                ifOldNew1.setChecked(true);
            } else {
                ifOldNew2.setChecked(true);
            }
            entiretyPrice.setText(Util.convertU2(orderInfo.getEntiretyPrice()));
        }
    }
}
