/*
 * Loads, edits, validates and saves one car's base data through a form. Startup asks the presenter
 * for the stored record, the option lists and the province list, and its view callbacks fill the
 * fields. Popups, date dialogs and radio groups write each choice straight into the shared
 * sendCarBaseInfo object. The free-text fields (VIN, capacity, mileage, plate, price) are copied
 * into it only when getSaveCarInfoData runs. A Gson snapshot in oldSendCarBaseInfo, taken after
 * loading and after each successful save, is the baseline that whetherChange compares with the
 * current data; saveCarInfo validates the data before handing it to the presenter.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LicensePlateNumberPopup;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.custom.SelectCarPopup;
import com.talralor.lemoncarseller.custom.SelectCityPopup;
import com.talralor.lemoncarseller.custom.SelectPopup;
import com.talralor.lemoncarseller.model.bean.AddressInfo;
import com.talralor.lemoncarseller.model.bean.CarsInfo;
import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.lemoncarseller.model.bean.SendCarBaseInfo;
import com.talralor.lemoncarseller.model.bean.SeriesInfo;
import com.talralor.lemoncarseller.presenter.CarBaseDataPresenter;
import com.talralor.lemoncarseller.ui.activity.CarInfoActivity;
import com.talralor.lemoncarseller.ui.activity.SelectBrandActivity;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CarBaseDataView;
import com.talralor.znlock.library.base.CarLazyFragment;
import com.talralor.znlock.library.utils.AllCapTransformationMethod;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.NumberTextWatcher;
import com.talralor.znlock.library.utils.UIUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the presenter's view, receiving loaded data, option lists, address lists and save
 * results, and also listens to its own three radio groups.
 */
public class CarBaseDataFragment extends CarLazyFragment<CarBaseDataPresenter>
        implements CarBaseDataView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.car_ppcx_tv)
    TextView carPpcxTv;

    @BindView(R.id.car_cx_tv)
    TextView carCxTv;

    @BindView(R.id.car_csys_tv)
    TextView carCsysTv;

    @BindView(R.id.car_beginRegister_tv)
    TextView carBeginRegisterTv;

    @BindView(R.id.car_license_number)
    EditText carLicenseNumber;

    @BindView(R.id.car_clxz_tv)
    TextView carClxzTv;

    @BindView(R.id.car_syxz_tv)
    TextView carSyxzTv;

    @BindView(R.id.car_address_tv)
    TextView carAddressTv;

    @BindView(R.id.fragment_car_base)
    LinearLayout mRootView;

    @BindView(R.id.car_license_city_tv)
    TextView carLicenseCity;

    @BindView(R.id.car_base_vin_input_number)
    TextView vinInputNumber;

    @BindView(R.id.car_isModification_rg)
    RadioGroup carIsModifiRg;

    @BindView(R.id.car_bsx_tv)
    TextView carBsxTv;

    @BindView(R.id.car_pfbz_tv)
    TextView carPfbzTv;

    /**
     * Keyed by the tag string of the TextView that was filled, holding the option last picked from
     * the shared list popup for that group.
     */
    HashMap<String, ForAutoBaseInfo.ForAutoBaseBean> contents;

    @BindView(R.id.car_engineCapacity_et)
    EditText carEngineCapacity;

    @BindView(R.id.car_engineCapacityUnitRg)
    RadioGroup carCapacityUnitRg;

    @BindView(R.id.car_qdxs_tv)
    TextView carQdxsTv;

    @BindView(R.id.loading_view)
    LoadingLayout loadView;

    @BindView(R.id.car_base_data_mileage_et)
    EditText carMileageEt;

    @BindView(R.id.car_colorChanged_rg)
    RadioGroup carColorChangedRg;

    @BindView(R.id.car_original_price)
    EditText carOriginalPrice;

    @BindView(R.id.car_jqfs_tv)
    TextView carJqfsTv;

    @BindView(R.id.car_gyxt_tv)
    TextView carGyxtTv;

    @BindView(R.id.car_base_data_vin_et)
    EditText carVinEt;

    @BindView(R.id.car_manufacture_tv)
    TextView carManufactureTv;

    /**
     * Taken from the host activity in initData; when present it pre-fills the VIN and plate fields
     * before the server record arrives.
     */
    private DrivingInfo drivingInfo;

    private String carId; //车辆id

    private String vin; //车辆唯一码
    private String engineCapacity; //排气量
    /**
     * These scratch strings are overwritten on every getSaveCarInfoData call and then copied into
     * sendCarBaseInfo.
     */
    private String mileage;
    private String licenseNumber;//车牌号
    private String originalPrice;

    /**
     * Series and car lists from the presenter are passed to this popup only when it is non-null.
     */
    SelectCarPopup selectCarPopup;



    /**
     * 是否点击选择省/市
     */
    private boolean isClick;

    /**
     * Built once on the first date click and then reused, so the callback, limits and theme are
     * shared by both date fields; each click only changes the title and start time before building
     * a new dialog.
     */
    private TimePickerDialog.Builder selectTime;

    // 下面选择大框
    SelectPopup selectPopup = null;
    /**
     * Created on the first address click with the province list known at that moment; citySuccess
     * later fills its city list.
     */
    SelectCityPopup selectCityPopup = null;
    /**
     * Created on first use; its selection only changes the plate-prefix text, which reaches
     * sendCarBaseInfo through getSaveCarInfoData.
     */
    private LicensePlateNumberPopup licensePlateNumberPopup;

    /**
     * Stays null until provinceSuccess runs; selectAddress treats null as not loaded yet.
     */
    private ArrayList<AddressInfo.ProvinceInfo> provinceList;

    /**
     * 保存提交的数据
     */
    private SendCarBaseInfo sendCarBaseInfo;

    /**
     * 一进页面的数据
     */
    private SendCarBaseInfo oldSendCarBaseInfo;

    /**
     * Epoch milliseconds of the two dates, with 0 meaning unset; they exist only for the order
     * check. With manufacture 1,600,000,000,000 and first registration equal to it, the check
     * fails because it uses >=.
     */
    private long manufactureData, beginRegisterData;


    /**
     * Puts the car id in the arguments bundle, which Android keeps across fragment recreation;
     * initView reads it back.
     */
    public static CarBaseDataFragment newInstance(String carId) {
        Bundle bundle = new Bundle();
        bundle.putString("carId", carId);
        CarBaseDataFragment fragment = new CarBaseDataFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CarBaseDataPresenter createPresenter() {
        return new CarBaseDataPresenter(this);
    }

    @Override
    protected void initListener() {
        carMileageEt.addTextChangedListener(new NumberTextWatcher(carMileageEt).setDigits(1));
        carOriginalPrice.addTextChangedListener(new NumberTextWatcher(carOriginalPrice));
        // All three groups share this fragment as listener, and onCheckedChanged tells them apart
        // by group id.
        carColorChangedRg.setOnCheckedChangeListener(this);
        carIsModifiRg.setOnCheckedChangeListener(this);
        carCapacityUnitRg.setOnCheckedChangeListener(this);
        // 加载失败后重新获取
        loadView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                // Retries with the same false flag as the first load; onVinRefresh is the only
                // caller here that passes true.
                mPresenter.getCarBaseData(carId, false);
            }
        });
    }

    @Override
    protected void initData() {
        // Assumes the host is CarInfoActivity; any other host makes this cast throw.
        drivingInfo = ((CarInfoActivity)getActivity()).getDrivingInfo();

        // The pre-filled VIN and plate are replaced later only if the loaded record has non-empty
        // values for them.
        if(drivingInfo != null){
            carVinEt.setText(drivingInfo.getVinData().getVin());
            carLicenseCity.setText(DataUtils.getCurrentLicensePlateNumberCity(drivingInfo.getVinData().getPlate_num()));
            carLicenseNumber.setText(DataUtils.getCurrentLicensePlateNumber(drivingInfo.getVinData().getPlate_num()));
        }

        // These three requests are sent together. The record comes back through
        // initCarBaseDataSuccess or initCarBaseFailure, and the provinces through provinceSuccess.
        mPresenter.getCarBaseData(carId, false);
        mPresenter.getForAutoBaseInfo();
        mPresenter.getProvinceList();
    }

    @Override
    protected void initView() {
        // Sets up carId and sendCarBaseInfo, which initData and the click handlers rely on.
        super.initView();
        // 字母全部大写
        carVinEt.setTransformationMethod(new AllCapTransformationMethod(true));
        // The transformation changes only how the text is displayed, not the stored text. For that
        // reason, every read of these fields also uppercases the value itself.
        carLicenseNumber.setTransformationMethod(new AllCapTransformationMethod(true));

        carId = args.getString("carId");

        contents = new HashMap<>();

        // A blank working object, so pickers have somewhere to write before loading ends;
        // initCarBaseDataSuccess replaces it with the loaded object, and edits made to this one
        // before then do not carry over.
        sendCarBaseInfo = new SendCarBaseInfo();
        sendCarBaseInfo.setAutoId(carId);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void setPopData(final String flag, List<ForAutoBaseInfo.ForAutoBaseBean> list) {

        if (selectPopup == null) {
            selectPopup = new SelectPopup(getActivity());
        }

        TextView v = null;
        switch (flag) {
            case "AUTO_BSX_":
                v = carBsxTv;
                break;
            case "AUTO_PFBZ_":
                v = carPfbzTv;
                break;
            case "AUTO_CHX_":
                v = carCxTv;
                break;
            case "AUTO_JQFS_":
                v = carJqfsTv;
                break;
            case "AUTO_CLXZ_":
                v = carClxzTv;
                break;
            case "AUTO_SYXZ_":
                v = carSyxzTv;
                break;
            case "AUTO_GYXT_":
                v = carGyxtTv;
                break;
            case "AUTO_QDXS_":
                v = carQdxsTv;
                break;
            case "AUTO_YS_":
                v = carCsysTv;
                break;
        }

        if (v == null) {
            return;
        }


        selectPopup.setOptionData(0, list);
        selectPopup.setOptionsClickListener(v, new SelectPopup.SelectionCallBack() {
            @Override
            public void callBack(TextView textView, ForAutoBaseInfo.ForAutoBaseBean forAutoBaseBean) {

                // The group is found from the view's tag, not from the flag, so each target
                // TextView must be tagged with the same key strings used in the switch above.
                String tag = (String) textView.getTag();

                contents.put(tag, forAutoBaseBean);
                textView.setText(forAutoBaseBean.getName());

                // For example, tag "AUTO_BSX_" stores the option's value through setTransmission
                // and its display name through setTransmissionCn; every group stores both a value
                // and a name.
                switch (tag) {
                    case "AUTO_BSX_":
                        sendCarBaseInfo.setTransmission(forAutoBaseBean.getValue());
                        sendCarBaseInfo.setTransmissionCn(forAutoBaseBean.getName());
                        break;
                    case "AUTO_PFBZ_":
                        sendCarBaseInfo.setEnvironment(forAutoBaseBean.getValue());
                        sendCarBaseInfo.setEnvironmentCn(forAutoBaseBean.getName());
                        break;
                    case "AUTO_JQFS_":
                        sendCarBaseInfo.setIntakeMethod(forAutoBaseBean.getValue());
                        sendCarBaseInfo.setIntakeMethodCn(forAutoBaseBean.getName());
                        break;
                    case "AUTO_CHX_":
                        sendCarBaseInfo.setCarShape(forAutoBaseBean.getValue());
                        sendCarBaseInfo.setCarShapeCn(forAutoBaseBean.getName());
                        break;
                    case "AUTO_QDXS_":
                        sendCarBaseInfo.setVehicleDriver(forAutoBaseBean.getValue());
                        sendCarBaseInfo.setVehicleDriverCn(forAutoBaseBean.getName());
                        break;
                    case "AUTO_CLXZ_":
                        sendCarBaseInfo.setCarNature(forAutoBaseBean.getValue());
                        sendCarBaseInfo.setCarNatureCn(forAutoBaseBean.getName());
                        break;
                    case "AUTO_YS_":
                        sendCarBaseInfo.setColor(forAutoBaseBean.getValue());
                        sendCarBaseInfo.setColorCn(forAutoBaseBean.getName());
                        break;
                    case "AUTO_GYXT_":
                        sendCarBaseInfo.setOilSupplySystem(forAutoBaseBean.getValue());
                        sendCarBaseInfo.setOilSupplySystemCn(forAutoBaseBean.getName());
                        break;
                    case "AUTO_SYXZ_":
                        sendCarBaseInfo.setUseNature(forAutoBaseBean.getValue());
                        sendCarBaseInfo.setUseNatureCn(forAutoBaseBean.getName());
                        break;
                }
            }
        });
        selectPopup.showAtBottomPopup(mRootView);
    }

    @Override
    public void initForAutoBaseInfo(ForAutoBaseInfo baseInfo) {

    }

    @Override
    public void setSeriesData(List<SeriesInfo> list) {
        // Ignored while the car popup does not exist.
        if (selectCarPopup != null) {
            selectCarPopup.setSeriesData(list);
        }
    }

    @Override
    public void setCarsData(List<CarsInfo> list) {
        if (selectCarPopup != null) {
            selectCarPopup.setCarsData(list);
        }
    }

    @Override
    public void initCarBaseDataSuccess(SendCarBaseInfo sendCarBaseInfo) {
        loadView.setStatus(0);
        sendCarBaseInfo.setAutoId(carId);
        sendCarBaseInfo.setId(sendCarBaseInfo.getId());
        // From here on, every picker and radio group writes into the loaded object rather than the
        // blank one from initView.
        this.sendCarBaseInfo = sendCarBaseInfo;

        // The VIN is overwritten only when the record has one, so a VIN pre-filled from the
        // driving info survives an empty server value.
        if(!TextUtils.isEmpty(sendCarBaseInfo.getVin()))
            carVinEt.setText(sendCarBaseInfo.getVin());

        carPpcxTv.setText(sendCarBaseInfo.getAutoStyleCn());

        carCxTv.setText(sendCarBaseInfo.getCarShapeCn());

        carEngineCapacity.setText(sendCarBaseInfo.getEngineCapacity());

        carPfbzTv.setText(sendCarBaseInfo.getEnvironmentCn());

        carJqfsTv.setText(sendCarBaseInfo.getIntakeMethodCn());

        carGyxtTv.setText(sendCarBaseInfo.getOilSupplySystemCn());

        carBsxTv.setText(sendCarBaseInfo.getTransmissionCn());

        carQdxsTv.setText(sendCarBaseInfo.getVehicleDriverCn());

        // Shown through Util.convertU2; getSaveCarInfoData converts it back with Util.convertU
        // when building the data to save.
        carMileageEt.setText(Util.convertU2(sendCarBaseInfo.getMileage()));

        carCsysTv.setText(sendCarBaseInfo.getColorCn());

        // Only "1" or "0" selects a button, and any other value leaves the group as it is.
        // Checking a button fires onCheckedChanged, which writes the same value back.
        if("1".equals(sendCarBaseInfo.getColorChanged())){
            carColorChangedRg.check(R.id.car_colorChanged_yes);
        }else if("0".equals(sendCarBaseInfo.getColorChanged())){
            carColorChangedRg.check(R.id.car_colorChanged_no);
        }

        // Dates travel as strings of epoch milliseconds; a non-numeric value would make parseLong
        // throw.
        if(!TextUtils.isEmpty(sendCarBaseInfo.getManufactureDate())){
            carManufactureTv.setText(DateUtil.formatYMD(sendCarBaseInfo.getManufactureDate()));
            manufactureData = Long.parseLong(sendCarBaseInfo.getManufactureDate());
        }

        if(!TextUtils.isEmpty(sendCarBaseInfo.getBeginRegisterDate())){
            carBeginRegisterTv.setText(DateUtil.formatYMD(sendCarBaseInfo.getBeginRegisterDate()));
            beginRegisterData = Long.parseLong(sendCarBaseInfo.getBeginRegisterDate());
        }

        // The stored plate is split into a prefix, shown in the city view, and the remaining
        // characters; getSaveCarInfoData joins them again.
        if(!TextUtils.isEmpty(sendCarBaseInfo.getLicenseNumber())){
            carLicenseCity.setText(DataUtils.getCurrentLicensePlateNumberCity(sendCarBaseInfo.getLicenseNumber()));
            carLicenseNumber.setText(DataUtils.getCurrentLicensePlateNumber(sendCarBaseInfo.getLicenseNumber()));
        }

        carClxzTv.setText(sendCarBaseInfo.getCarNatureCn());

        carSyxzTv.setText(sendCarBaseInfo.getUseNatureCn());

        carAddressTv.setText(sendCarBaseInfo.getVehicleAttributionCityCn());

        if("1".equals(sendCarBaseInfo.getIsModification())){
            carIsModifiRg.check(R.id.car_isModification_yes);
        }else if("0".equals(sendCarBaseInfo.getIsModification())){
            carIsModifiRg.check(R.id.car_isModification_no);
        }

        // After this field is filled, a JSON round trip through getSaveCarInfoData makes a
        // separate copy to act as the unchanged baseline.
        carOriginalPrice.setText(Util.convertU2(sendCarBaseInfo.getOriginalPrice()));

        // 深度克隆
        oldSendCarBaseInfo = new Gson().fromJson(new Gson().toJson(getSaveCarInfoData()), SendCarBaseInfo.class);

    }

    @Override
    public void initCarBaseFailure() {
        loadView.setStatus(2);
    }

    @Override
    public void provinceSuccess(ArrayList<AddressInfo.ProvinceInfo> provinceList) {
        // If the user pressed the address button before the list arrived, isClick makes the popup
        // open now.
        this.provinceList = provinceList;
        if (isClick)
            selectAddress();
    }

    @Override
    public void citySuccess(ArrayList<AddressInfo.CityInfo> cityInfoList) {
        // Cities are requested only from the city popup's selectProvince callback, so the popup
        // already exists when this runs.
        selectCityPopup.setCityList(cityInfoList);
    }

    /**
     * Copies the data just saved as the new baseline, so whetherChange reports false until the
     * next edit.
     */
    @Override
    public void saveCarBaseDataSuccess() {
        // 保存成功标记
        oldSendCarBaseInfo = new Gson().fromJson(new Gson().toJson(sendCarBaseInfo), SendCarBaseInfo.class);
    }

    @Override
    public void serverSaveSuccess() {
        // Reloads the record with the true flag once the presenter reports the save.
        onVinRefresh();
    }

    @OnClick({R.id.car_syxz_ll, R.id.car_bsx_ll, R.id.car_cx_ll, R.id.car_jqfs_ll, R.id.car_csys_ll, R.id.car_gyxt_ll, R.id.car_pfbz_ll, R.id.car_qdxs_ll, R.id.car_clxz_ll})
    public void selected(View view) {
        // The clicked row's tag is the option-group key, which setPopData expects as its flag.
        mPresenter.getItemOption((String) view.getTag());
    }

    @OnClick(R.id.car_ll)
    public void carLL(View view) {
        // Opens brand selection with the current data; the choice comes back through
        // onActivityResult.
        SelectBrandActivity.start(this, sendCarBaseInfo);
    }

    @OnClick(R.id.car_base_match_bt)
    public void matchCarStyle() {
        // Uppercased here because the all-caps transformation does not change the typed text.
        vin = carVinEt.getText().toString().trim().toUpperCase();
        mPresenter.getCarInfoByVin(carId, vin, mRootView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that were cancelled or that carry no data are ignored.
        if(resultCode == Activity.RESULT_OK && data != null){
            // Copies only the brand, series and style codes and names from the returned object,
            // keeping the other fields the user has already set.
            if(requestCode == 103){
                SendCarBaseInfo sendCarBaseInfo =  (SendCarBaseInfo)data.getSerializableExtra("brandInfo");
                carPpcxTv.setText(sendCarBaseInfo.getAutoStyleCn());
                this.sendCarBaseInfo.setAutoBrand(sendCarBaseInfo.getAutoBrand());
                this.sendCarBaseInfo.setAutoBrandCn(sendCarBaseInfo.getAutoBrandCn());
                this.sendCarBaseInfo.setAutoSeries(sendCarBaseInfo.getAutoSeries());
                this.sendCarBaseInfo.setAutoSeriesCn(sendCarBaseInfo.getAutoSeriesCn());
                this.sendCarBaseInfo.setAutoStyle(sendCarBaseInfo.getAutoStyle());
                this.sendCarBaseInfo.setAutoStyleCn(sendCarBaseInfo.getAutoStyleCn());

            }else if(requestCode == 103){
                String modelId = data.getStringExtra("modelId");
                String modelName = data.getStringExtra("modelName");
                this.sendCarBaseInfo.setAutoStyle(modelId);
                this.sendCarBaseInfo.setAutoStyleCn(modelName);
                carPpcxTv.setText(modelName);
            }
        }
    }

    /**
     * 刷新一下，从而再次获取信息
     */
    public void onVinRefresh() {
        mPresenter.getCarBaseData(carId, true);
    }

    /**
     * 点击保存
     */
    @Override
    public void saveCarInfo() {

        // Fills sendCarBaseInfo from the text fields and returns null only when the views are not
        // bound. The checks then run in order, and the first one that fails stops the save with a
        // message.
        if (getSaveCarInfoData() != null) {

            if(!Util.checkVin(sendCarBaseInfo.getVin())){
                UIUtils.showToastShort("VIN码不正确");
                return;
            }

            if(!Util.checkCarNo(sendCarBaseInfo.getLicenseNumber())){
                UIUtils.showToastShort("车牌号不正确");
                return;
            }

            // This is skipped when the registration date is unset (0). It rejects equal dates as
            // well as a registration date earlier than the manufacture date.
            if((beginRegisterData != 0) && (manufactureData >= beginRegisterData)){
                UIUtils.showToastShort("初登日期需大于出厂日期");
                return;
            }

            // No toast is shown at this point when the displacement check fails.
            if(!Util.checkDisplacement(sendCarBaseInfo.getEngineCapacity())){
                return;
            }

            mPresenter.checkInput(sendCarBaseInfo);
        }

    }

    /**
     * 获取要保存的内容
     */
    private SendCarBaseInfo getSaveCarInfoData() {
        // The views are null when they are not bound, so callers get null and skip saving or
        // comparing.
        if (carVinEt == null) {
            return null;
        }

        vin = carVinEt.getText().toString().trim().toUpperCase();
        engineCapacity = carEngineCapacity.getText().toString();
        mileage = Util.convertU(carMileageEt.getText().toString());
        // The plate prefix is kept only with a non-empty number. For example, prefix "A" and
        // number "bc123" give "ABC123", while an empty number gives "", even if a prefix is shown.
        if(!TextUtils.isEmpty(carLicenseNumber.getText().toString()))
            licenseNumber = carLicenseCity.getText().toString()+carLicenseNumber.getText().toString().toUpperCase();
        else
            licenseNumber = "";
        originalPrice = Util.convertU(carOriginalPrice.getText().toString());

        sendCarBaseInfo.setVin(vin);
        // The engine capacity is stored as typed, without the unit conversion applied to mileage
        // and price.
        sendCarBaseInfo.setEngineCapacity(engineCapacity);
        sendCarBaseInfo.setMileage(mileage);
        sendCarBaseInfo.setLicenseNumber(licenseNumber);
        sendCarBaseInfo.setOriginalPrice(originalPrice);
        return sendCarBaseInfo;
    }

    /**
     * 是否有变化，使用Gson简单粗暴
     */
    @Override
    public boolean whetherChange() {

        // Every call reads the fields into sendCarBaseInfo again, so comparing also updates the
        // working object.
        if (this.getSaveCarInfoData() == null) {
            return false;
        }

        // Compares the two objects' Gson JSON strings. If loading failed, oldSendCarBaseInfo is
        // null and serializes as "null", so any bound form counts as changed.
        String oldInfoJson = new Gson().toJson(oldSendCarBaseInfo),
                nowInfoJson = new Gson().toJson(getSaveCarInfoData());

        return !oldInfoJson.equals(nowInfoJson);
    }

    @OnClick({R.id.car_manufacture_tv, R.id.car_beginRegister_tv})
    public void selectTime(final View view) {
        // One callback serves both date fields and tells them apart by the dialog's tag, which is
        // the tag passed to show below.
        if (selectTime == null) {
            /**
             * 时间选择器
             */
            selectTime = new TimePickerDialog.Builder()
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            // The formatted text is for display only; the stored value is the raw
                            // millisecond count.
                            String text = new SimpleDateFormat("yyyy-MM-dd").format(millseconds);
                            String tag2 = timePickerView.getTag();
                            if (tag2 == null) return;
                            switch (tag2) {
                                case "manufacture":
                                    manufactureData = millseconds;
                                    sendCarBaseInfo.setManufactureDate(millseconds+"");
                                    carManufactureTv.setText(text);
                                    break;
                                case "beginRegister":
                                    beginRegisterData = millseconds;
                                    sendCarBaseInfo.setBeginRegisterDate(millseconds+"");
                                    carBeginRegisterTv.setText(text);
                                    break;
                            }

                            // Warns about the date order, but the chosen date is kept. saveCarInfo
                            // runs the same check and blocks saving.
                            if((beginRegisterData != 0) && (manufactureData >= beginRegisterData)){
                                UIUtils.showToastShort("初登日期需大于出厂日期");
                                return;
                            }

                        }


                        @Override
                        public void onDateClear(TimePickerDialog timePickerView) {
                            // Clearing sets the date back to 0 and null; a cleared registration
                            // date turns off the order check.
                            String tag2 = timePickerView.getTag();
                            if (tag2 == null) return;
                            switch (tag2) {
                                case "manufacture":
                                    manufactureData = 0;
                                    sendCarBaseInfo.setManufactureDate(null);
                                    carManufactureTv.setText("");
                                    break;
                                case "beginRegister":
                                    beginRegisterData = 0;
                                    sendCarBaseInfo.setBeginRegisterDate(null);
                                    carBeginRegisterTv.setText("");
                                    break;
                            }
                        }

                    })
                    .setMinMillseconds(946656000000L)  // 最小时间2000年
                    .setMaxMillseconds(DateUtil.MAX_2028)  // 最大时间2028年
                    .setCurrentMillseconds(System.currentTimeMillis())//当前时间
                    .setThemeColor(UIUtils.getColor(R.color.text666))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextSize(14);
        }

        // With no stored date the reused builder keeps its last start time, so a dialog may open
        // at the time used by the previous one.
        switch (view.getId()) {
            case R.id.car_manufacture_tv:
                if (sendCarBaseInfo.getManufactureDate() != null) // 当时字段不为空时回显当前时间
                    selectTime.setCurrentMillseconds(Long.parseLong(sendCarBaseInfo.getManufactureDate()));

                // The tag given to show is what onDateSet and onDateClear read back to know which
                // field to update.
                selectTime.setTitleStringId("出厂日期").build().show(getChildFragmentManager(), "manufacture");
                break;
            case R.id.car_beginRegister_tv:
                if (sendCarBaseInfo.getBeginRegisterDate() != null) {
                    selectTime.setCurrentMillseconds(Long.parseLong(sendCarBaseInfo.getBeginRegisterDate()));
                }
                selectTime.setTitleStringId("初登日期").build().show(getChildFragmentManager(), "beginRegister");
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio choices are stored as "1"/"0" for the yes/no groups and "L"/"T" for the capacity
        // unit.
        switch (group.getId()){
            case R.id.car_colorChanged_rg:
                if(checkedId == R.id.car_colorChanged_yes){
                    sendCarBaseInfo.setColorChanged("1");
                }else if(checkedId == R.id.car_colorChanged_no){
                    sendCarBaseInfo.setColorChanged("0");
                }
                break;
            case R.id.car_isModification_rg:
                if(checkedId == R.id.car_isModification_yes){
                    sendCarBaseInfo.setIsModification("1");
                }else if(checkedId == R.id.car_isModification_no){
                    sendCarBaseInfo.setIsModification("0");
                }
                break;
            case R.id.car_engineCapacityUnitRg:
                if(checkedId == R.id.car_engineCapacityUnit_L){
                    sendCarBaseInfo.setEngineCapacityUnit("L");
                }else if(checkedId == R.id.car_engineCapacityUnit_T){
                    sendCarBaseInfo.setEngineCapacityUnit("T");
                }
                break;
        }
    }

    @OnClick(R.id.car_base_select_address_bt)
    public void selectAddress() {
        // The provinces are not loaded yet: this remembers the click, asks for them, and waits for
        // provinceSuccess to call back here.
        if (provinceList == null) {
            isClick = true;
            mPresenter.getProvinceList();
            return;
        }

        if (selectCityPopup == null) {
            // The popup is built once, so later changes to provinceList do not reach it.
            selectCityPopup = new SelectCityPopup(getActivity(), new SelectCityPopup.SelectCityListener() {
                @Override
                public void selectProvince(AddressInfo.ProvinceInfo provinceInfo) {
                    // The province is stored as soon as it is picked, and its cities are
                    // requested. The city is stored only in selectCity, which also closes the
                    // popup and shows only the city name.
                    mPresenter.getCityList(provinceInfo.getProvinceId());
                    sendCarBaseInfo.setVehicleAttributionProvince(provinceInfo.getProvinceId());
                    sendCarBaseInfo.setVehicleAttributionProvinceCn(provinceInfo.getProvinceName());
                }

                @Override
                public void selectCity(AddressInfo.CityInfo cityInfo) {
                    sendCarBaseInfo.setVehicleAttributionCity(cityInfo.getCityId());
                    sendCarBaseInfo.setVehicleAttributionCityCn(cityInfo.getCityName());
                    carAddressTv.setText(cityInfo.getCityName());
                    selectCityPopup.dismiss();
                }
            });
            selectCityPopup.setProvinceList(provinceList);
        }
        // The current plate prefix is passed in on every opening, not just when the popup is
        // created.
        selectCityPopup.setLicenseCity(carLicenseCity.getText().toString());
        selectCityPopup.showAtBottomPopup(mRootView);
    }

    @OnClick(R.id.car_license_city_tv)
    public void selectLicenseCity(){
        // Created once; each opening marks the prefix that is currently shown.
        if(licensePlateNumberPopup == null){
            licensePlateNumberPopup = new LicensePlateNumberPopup(getActivity());
            licensePlateNumberPopup.setSelectLicensePlateNumberCityListener(new LicensePlateNumberPopup.SelectLicensePlateNumberCityListener() {
                @Override
                public void selectCity(String cityName) {
                    carLicenseCity.setText(cityName);
                }
            });
        }
        licensePlateNumberPopup.setSelect(carLicenseCity.getText().toString());
        licensePlateNumberPopup.showAtBottomPopup(mRootView);
    }

    /**
     * 车架号输入长度
     */
    @OnTextChanged(R.id.car_base_data_vin_et)
    public void inputChanged() {
        // Shows the trimmed VIN length against a fixed 17, for example "10/17" after ten
        // characters.
        int inputNumber = carVinEt.getText().toString().trim().length();
        vinInputNumber.setText(inputNumber + "/" + 17);
    }

    @Override
    protected int getLayoutId() {
        // The layout that contains every view bound above.
        return R.layout.fragment_car_base_data;
    }
}
