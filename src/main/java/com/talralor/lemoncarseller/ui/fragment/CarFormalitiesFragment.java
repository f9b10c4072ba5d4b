/*
 * Edits the formalities record of one car. A FormalitiesInfo loaded through the presenter is
 * pushed into radio groups, date labels and text fields, and user edits are written back into the
 * same formalitiesInfo object. Edits arrive through onCheckedChanged for radio groups, the
 * OnTextChanged handlers for typed values, a reused TimePickerDialog builder for the three expiry
 * dates, and a bottom SelectSimplePopup for keys and purchase tax. After each successful load or
 * save, a copy made by a Gson round-trip is kept in oldFormalitiesInfo, and whetherChange compares
 * the JSON of both objects to detect unsaved edits.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.custom.SelectSimplePopup;
import com.talralor.lemoncarseller.model.bean.FormalitiesInfo;
import com.talralor.lemoncarseller.presenter.CarFormalitiesPresenter;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CarFormalitiesView;
import com.talralor.znlock.library.base.CarLazyFragment;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.UIUtils;

import java.text.SimpleDateFormat;

/**
 * 车辆手续
 */
@NBSInstrumented
public class CarFormalitiesFragment extends CarLazyFragment<CarFormalitiesPresenter>
        implements CarFormalitiesView, RadioGroup.OnCheckedChangeListener {

    /**
     * Root layout, used as the anchor when the key / purchase-tax popup is shown at the bottom in
     * onViewClicked2.
     */
    @BindView(R.id.fragment_car_formalitise)
    LinearLayout mRootView;

    //年检到期
    @BindView(R.id.yearInsurance_tv)
    TextView yearInsuranceTv;
    //商险到期
    @BindView(R.id.businessInsurance_tv)
    TextView businessInsuranceTv;
    //交强险到期
    @BindView(R.id.compulsoryInsurance_tv)
    TextView compulsoryInsuranceTv;

    //购置税
    @BindView(R.id.purchaseTax_tv)
    TextView purchaseTaxTv;

    //行驶证
    @BindView(R.id.driving_rg)
    RadioGroup drivingRg;
    //登记证
    @BindView(R.id.register_rg)
    RadioGroup registerRg;
    //发票
    @BindView(R.id.invoice_rg)
    RadioGroup invoiceRg;
    //保养手册
    @BindView(R.id.maintenance_manual_rg)
    RadioGroup maintenanceManualRg;
    //使用说明书
    @BindView(R.id.instruction_rg)
    RadioGroup instructionRg;
    //违章
    @BindView(R.id.illegal_rg)
    RadioGroup illegalRg;
    //过户材料
    @BindView(R.id.transfer_rg)
    RadioGroup transferRg;
    /**
     * Mapped in onCheckedChanged to costPrice: costPrice_have writes "1" and costPrice_no writes
     * "2".
     */
    @BindView(R.id.costPrice_rg)
    RadioGroup costPriceRg;
    //违章处理
    @BindView(R.id.illegalWho_rg)
    RadioGroup illegalWhoRg;

    //过户费用承担方式
    @BindView(R.id.transferFee_rg)
    RadioGroup transferFeeRg;
    //提过户车费用承担方式
    @BindView(R.id.mentionFeeWho_rg)
    RadioGroup mentionFeeWhoRg;
    //过户资料材料齐全
    @BindView(R.id.quality_rg)
    RadioGroup qualityRg;
    //物流费承担方
    @BindView(R.id.freightWho_rg)
    RadioGroup freightWhoRg;

    /**
     * Each change to this text is stored as transferNumber, and presenter.checkTransferNumber on
     * it decides whether fapiaoView is shown.
     */
    @BindView(R.id.transferNumber_et)
    EditText transferNumberEt;
    /**
     * Visible only while checkTransferNumber accepts the current transfer number. It is toggled
     * both on load and on every edit of transferNumberEt.
     */
    @BindView(R.id.fapiao_fl1)
    FrameLayout fapiaoView;

    /**
     * Shown only when unIllegal is "1", both on load and when illegal_have is checked; illegal_no
     * hides it.
     */
    @BindView(R.id.illegalView)
    LinearLayout illegalView;
    @BindView(R.id.illegalPrice_et)
    EditText illegalPriceEt;
    @BindView(R.id.illegalScore_et)
    EditText illegalScoreEt;

    /**
     * The four shouxu blocks stay visible only for sellers; initView hides them when
     * App.isSeller() is false.
     */
    @BindView(R.id.shouxu_fl1)
    FrameLayout showxuView1;
    @BindView(R.id.shouxu_fl3)
    FrameLayout showxuView3;
    @BindView(R.id.shouxu_fl4)
    FrameLayout showxuView4;
    @BindView(R.id.shouxu_fl5)
    LinearLayout showxuView5;

    //车钥匙
    @BindView(R.id.keys_number)
    TextView carKeysEt;

    /**
     * Status 0 is set on load success and 2 on load failure. Its reload callback repeats the same
     * getFormalitiesInfo request for carId.
     */
    @BindView(R.id.loading_view)
    LoadingLayout loadView;

    /**
     * Working object that every handler writes into and that saveCarInfo submits. initData creates
     * it empty with only autoId set, and a successful load replaces it with the server's object.
     */
    private FormalitiesInfo formalitiesInfo;

    /**
     * Baseline for whetherChange. It stays null until the first successful load with a non-null
     * autoId, so whetherChange returns false before then.
     */
    private FormalitiesInfo oldFormalitiesInfo;

    private String carId;

    /**
     * The car id travels in the arguments bundle under the key "carId", and initData reads it back
     * from args with that same key.
     */
    public static CarFormalitiesFragment newInstance(String carId) {
        Bundle bundle = new Bundle();
        bundle.putString("carId", carId);
        CarFormalitiesFragment fragment = new CarFormalitiesFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CarFormalitiesPresenter createPresenter() {
        return new CarFormalitiesPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_formalitise;
    }

    /**
     * Registers this fragment as the check listener for ten radio groups. transferFeeRg,
     * mentionFeeWhoRg and freightWhoRg get no listener here, so their choices are never written to
     * formalitiesInfo.
     */
    @Override
    protected void initListener() {
        drivingRg.setOnCheckedChangeListener(this);
        registerRg.setOnCheckedChangeListener(this);
        invoiceRg.setOnCheckedChangeListener(this);
        qualityRg.setOnCheckedChangeListener(this);

        maintenanceManualRg.setOnCheckedChangeListener(this);
        instructionRg.setOnCheckedChangeListener(this);
        illegalRg.setOnCheckedChangeListener(this);
        transferRg.setOnCheckedChangeListener(this);
        costPriceRg.setOnCheckedChangeListener(this);
        illegalWhoRg.setOnCheckedChangeListener(this);

        loadView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                mPresenter.getFormalitiesInfo(carId);
            }
        });
    }

    /**
     * Non-sellers get a reduced form, with the four shouxu blocks set to GONE.
     */
    @Override
    protected void initView() {
        super.initView();
        if(!App.isSeller()){
            showxuView1.setVisibility(View.GONE);
            showxuView3.setVisibility(View.GONE);
            showxuView4.setVisibility(View.GONE);
            showxuView5.setVisibility(View.GONE);
        }
    }

    /**
     * If args is null, carId stays null, so autoId is null and the load request is made with a
     * null id.
     */
    @Override
    protected void initData() {
        if (args != null) {
            carId = args.getString("carId");
        }
        formalitiesInfo = new FormalitiesInfo();
        formalitiesInfo.setAutoId(carId);
    }

    /**
     * The first fetch runs only when the lazy base fragment triggers it, not in initData.
     */
    @Override
    protected void lazyLoad() {
        mPresenter.getFormalitiesInfo(carId);
    }

    /**
     * Validation and the save request are both left to presenter.checkInput. Save results come
     * back through saveFormalitiesInfoSuccess.
     */
    @Override
    public void saveCarInfo() {
        L.i("dev", "保存手续信息回调了!");
        if (getSaveCarInfoData() == null) {
            return;
        }
        mPresenter.checkInput(formalitiesInfo);
    }

    public FormalitiesInfo getSaveCarInfoData() {
        return formalitiesInfo;
    }

    /**
     * Runs on every text change, including the programmatic setText during load. When the number
     * fails the presenter check, the invoice block is hidden and newCarInvoice is forced to "2" in
     * the data without re-checking invoiceRg.
     */
    @OnTextChanged(R.id.transferNumber_et)
    public void onChangeTransferNumber() {
        String transferNumber = transferNumberEt.getText().toString();
        formalitiesInfo.setTransferNumber(transferNumber);
        if (mPresenter.checkTransferNumber(transferNumber)) {
            fapiaoView.setVisibility(View.VISIBLE);
        } else {
            fapiaoView.setVisibility(View.GONE);
            formalitiesInfo.setNewCarInvoice("2");
        }
    }

    /**
     * A leading-zero check only shows a toast. The value is stored regardless, so rejecting it is
     * left to checkInput.
     */
    @OnTextChanged(R.id.illegalPrice_et)
    public void onChangeIllegalPrice() {
        String price = illegalPriceEt.getText().toString();
        if (Util.checkPriceFirst(price)) {
            UIUtils.showToastShort("首位不能为0");
        }
        formalitiesInfo.setIllegalPrice(price);
    }

    /**
     * Same non-blocking leading-zero toast as for the price, applied to the score text.
     */
    @OnTextChanged(R.id.illegalScore_et)
    public void onChangeIllegalScore() {
        String score = illegalScoreEt.getText().toString();
        if (Util.checkPriceFirst(score)) {
            UIUtils.showToastShort("首位不能为0");
        }
        formalitiesInfo.setIllegalScore(score);
    }

    /**
     * Both objects are serialized with Gson and the strings compared. Example: after a load both
     * JSON strings match; checking driving_no where drivingLicense was "1" sets it to "2", the
     * strings differ, and true is returned.
     */
    @Override
    public boolean whetherChange() {
        if (getSaveCarInfoData() == null || oldFormalitiesInfo == null) {
            return false;
        }
        Gson oldGson = new Gson();
        String oldStr = NBSGsonInstrumentation.toJson(oldGson, oldFormalitiesInfo);
        Gson newGson = new Gson();
        String newStr = NBSGsonInstrumentation.toJson(newGson, getSaveCarInfoData());
        return !oldStr.equals(newStr);
    }

    /**
     * Status 0 is set before the autoId check. A response without autoId therefore clears the
     * loader but keeps the local empty object, and no baseline is taken.
     */
    @Override
    public void getFormalitiesInfoSuccess(FormalitiesInfo formalitiesInfo) {
        loadView.setStatus(0);
        if (formalitiesInfo.getAutoId() == null) {
            return;
        }
        this.formalitiesInfo = formalitiesInfo;

        // updateRadio's check() fires onCheckedChanged, which writes the same code back into
        // formalitiesInfo. This is harmless because the baseline copy is only taken at the end of
        // this method.
        updateRadio(formalitiesInfo.getDrivingLicense(), drivingRg,
                R.id.driving_have, R.id.driving_no);
        updateRadio(formalitiesInfo.getRegistrationCertificate(), registerRg,
                R.id.register_have, R.id.register_no);
        updateRadio(formalitiesInfo.getNewCarInvoice(), invoiceRg,
                R.id.invoice_have, R.id.invoice_no);
        updateRadio(formalitiesInfo.getMaintenanceManual(), maintenanceManualRg,
                R.id.maintenance_manual_have, R.id.maintenance_manual_no);
        updateRadio(formalitiesInfo.getInstruction(), instructionRg,
                R.id.instruction_have, R.id.instruction_no);
        updateRadio(formalitiesInfo.getUnIllegal(), illegalRg,
                R.id.illegal_have, R.id.illegal_no);
        if ("1".equals(formalitiesInfo.getUnIllegal())) {
            illegalView.setVisibility(View.VISIBLE);
        } else {
            illegalView.setVisibility(View.GONE);
        }
        updateRadio(formalitiesInfo.getTicketOfTransfer(), transferRg,
                R.id.transfer_have, R.id.transfer_no);
        updateRadio(formalitiesInfo.getCostPrice(), costPriceRg,
                R.id.costPrice_have, R.id.costPrice_no);
        updateRadio(formalitiesInfo.getIllegalWho(), illegalWhoRg,
                R.id.illegalWho_have, R.id.illegalWho_no);

        // The three dates are stored as millisecond strings, the form the picker writes, and are
        // formatted only for display here.
        yearInsuranceTv.setText(DateUtil.formatYMD(formalitiesInfo.getYearInsurance()));
        compulsoryInsuranceTv.setText(DateUtil.formatYMD(formalitiesInfo.getCompulsoryInsurance()));
        businessInsuranceTv.setText(DateUtil.formatYMD(formalitiesInfo.getBusinessInsurance()));
        // setText fires onChangeTransferNumber. That can set newCarInvoice to "2" before the
        // baseline copy below is taken, so such a change does not count as an edit.
        transferNumberEt.setText(formalitiesInfo.getTransferNumber());

        if (mPresenter.checkTransferNumber(formalitiesInfo.getTransferNumber())) {
            fapiaoView.setVisibility(View.VISIBLE);
        } else {
            fapiaoView.setVisibility(View.GONE);
        }

        // These setText calls also fire the leading-zero handlers, so a stored value failing
        // Util.checkPriceFirst shows a toast on load.
        illegalPriceEt.setText(formalitiesInfo.getIllegalPrice());
        illegalScoreEt.setText(formalitiesInfo.getIllegalScore());

        // Null keys or purchase tax leave the labels untouched. Purchase tax is shown through
        // Util.getPurchaseTax rather than as its raw code.
        if(formalitiesInfo.getCarKeys() != null){
             carKeysEt.setText(formalitiesInfo.getCarKeys());
        }
        if(formalitiesInfo.getPurchaseTax() != null){
            purchaseTaxTv.setText(Util.getPurchaseTax(formalitiesInfo.getPurchaseTax()));
        }

        // deep copy kept as the baseline for whetherChange()
        oldFormalitiesInfo = (FormalitiesInfo) NBSGsonInstrumentation.fromJson(new Gson(), NBSGsonInstrumentation.toJson(new Gson(), getSaveCarInfoData()), FormalitiesInfo.class);
    }

    /**
     * Code "1" checks ckeckId and "2" checks notCheckId. Null or any other value leaves the
     * group's current selection as it is.
     */
    private void updateRadio(String str, RadioGroup radioGroup, int ckeckId, int notCheckId) {
        if (str == null) {
            return;
        }
        if ("1".equals(str)) {
            radioGroup.check(ckeckId);
        } else if ("2".equals(str)) {
            radioGroup.check(notCheckId);
        }
    }

    /**
     * Status 2 switches the loader to the state whose reload callback re-requests the data.
     */
    @Override
    public void getFormalitiesInfoFailure() {
        loadView.setStatus(2);
    }

    /**
     * Only the id is taken from the response. A null id means a failed save, and nothing changes.
     * Otherwise the baseline is refreshed from the working object, so whetherChange returns false
     * until the next edit.
     */
    @Override
    public void saveFormalitiesInfoSuccess(FormalitiesInfo formalitiesInfo) {
        if (formalitiesInfo.getId() == null) {
            UIUtils.showToastShort("保存失败");
        } else {
            UIUtils.showToastShort("保存成功");
            this.formalitiesInfo.setId(formalitiesInfo.getId());
            oldFormalitiesInfo = (FormalitiesInfo) NBSGsonInstrumentation.fromJson(new Gson(), NBSGsonInstrumentation.toJson(new Gson(), this.formalitiesInfo), FormalitiesInfo.class);
        }
    }

    /**
     * Dispatches on the group's id and maps its "have" button to "1" and its "no" button to "2".
     * Any other checkId, such as -1 after a cleared selection, leaves the field unchanged.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
        switch (radioGroup.getId()) {
            case R.id.driving_rg:
                if (checkId == R.id.driving_have) {
                    formalitiesInfo.setDrivingLicense("1");
                } else if (checkId == R.id.driving_no) {
                    formalitiesInfo.setDrivingLicense("2");
                }
                break;

            case R.id.register_rg:
                if (checkId == R.id.register_have) {
                    formalitiesInfo.setRegistrationCertificate("1");
                } else if (checkId == R.id.register_no) {
                    formalitiesInfo.setRegistrationCertificate("2");
                }
                break;

            case R.id.invoice_rg:
                if (checkId == R.id.invoice_have) {
                    formalitiesInfo.setNewCarInvoice("1");
                } else if (checkId == R.id.invoice_no) {
                    formalitiesInfo.setNewCarInvoice("2");
                }
                break;

            case R.id.quality_rg:
                if (checkId == R.id.quality_have) {
                    formalitiesInfo.setQualityGuarantee("1");
                } else if (checkId == R.id.quality_no) {
                    formalitiesInfo.setQualityGuarantee("2");
                }
                break;

            case R.id.maintenance_manual_rg:
                if (checkId == R.id.maintenance_manual_have) {
                    formalitiesInfo.setMaintenanceManual("1");
                } else if (checkId == R.id.maintenance_manual_no) {
                    formalitiesInfo.setMaintenanceManual("2");
                }
                break;

            case R.id.instruction_rg:
                if (checkId == R.id.instruction_have) {
                    formalitiesInfo.setInstruction("1");
                } else if (checkId == R.id.instruction_no) {
                    formalitiesInfo.setInstruction("2");
                }
                break;

            // Besides storing the code, this toggles the detail block with the fine and score
            // fields.
            case R.id.illegal_rg:
                if (checkId == R.id.illegal_have) {
                    formalitiesInfo.setUnIllegal("1");
                    illegalView.setVisibility(View.VISIBLE);
                } else if (checkId == R.id.illegal_no) {
                    formalitiesInfo.setUnIllegal("2");
                    illegalView.setVisibility(View.GONE);
                }
                break;

            case R.id.transfer_rg:
                if (checkId == R.id.transfer_have) {
                    formalitiesInfo.setTicketOfTransfer("1");
                } else if (checkId == R.id.transfer_no) {
                    formalitiesInfo.setTicketOfTransfer("2");
                }
                break;

            case R.id.costPrice_rg:
                if (checkId == R.id.costPrice_have) {
                    formalitiesInfo.setCostPrice("1");
                } else if (checkId == R.id.costPrice_no) {
                    formalitiesInfo.setCostPrice("2");
                }
                break;

            case R.id.illegalWho_rg:
                if (checkId == R.id.illegalWho_have) {
                    formalitiesInfo.setIllegalWho("1");
                } else if (checkId == R.id.illegalWho_no) {
                    formalitiesInfo.setIllegalWho("2");
                }
                break;

        }
    }

    /**
     * The picker builder is created once and reused for all three buttons. The tag passed to
     * show() ("y", "c" or "b") tells the shared callback which field a picked or cleared date
     * belongs to.
     */
    @OnClick({R.id.yearInsurance_bt, R.id.compulsoryInsurance_bt, R.id.businessInsurance_bt})
    public void onViewClicked(View view) {
        if (selectTime == null) {
            selectTime = new TimePickerDialog.Builder()
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            // The formatted date is only for the label. The stored value is the
                            // raw epoch milliseconds as a string.
                            String date = new SimpleDateFormat("yyyy-MM-dd").format(millseconds);
                            String tag = timePickerView.getTag();
                            // A dialog shown without a tag matches no field and is ignored.
                            if (tag == null) {
                                return;
                            }
                            switch (tag) {
                                case "y":
                                    yearInsuranceTv.setText(date);
                                    formalitiesInfo.setYearInsurance("" + millseconds);
                                    break;

                                case "c":
                                    compulsoryInsuranceTv.setText(date);
                                    formalitiesInfo.setCompulsoryInsurance("" + millseconds);
                                    break;

                                case "b":
                                    businessInsuranceTv.setText(date);
                                    formalitiesInfo.setBusinessInsurance("" + millseconds);
                                    break;
                            }
                        }

                        @Override
                        public void onDateClear(TimePickerDialog timePickerView) {
                            String tag = timePickerView.getTag();
                            if (tag == null) {
                                return;
                            }
                            switch (tag) {
                                case "y":
                                    yearInsuranceTv.setText("");
                                    formalitiesInfo.setYearInsurance("");
                                    break;

                                case "c":
                                    compulsoryInsuranceTv.setText("");
                                    formalitiesInfo.setCompulsoryInsurance("");
                                    break;

                                case "b":
                                    businessInsuranceTv.setText("");
                                    formalitiesInfo.setBusinessInsurance("");
                                    break;
                            }
                        }
                    })
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setThemeColor(UIUtils.getColor(R.color.text666))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setMinMillseconds(946656000L)
                    .setMaxMillseconds(DateUtil.MAX_2028)
                    .setWheelItemTextSize(14);
        }
        // setCurrentMillseconds persists on the shared builder. An empty field therefore opens at
        // whatever time the builder last held, not necessarily today.
        switch (view.getId()) {
            case R.id.yearInsurance_bt:
                // Stored values must be numeric millisecond strings; anything else makes
                // Long.parseLong throw NumberFormatException.
                if (!TextUtils.isEmpty(formalitiesInfo.getYearInsurance())) {
                    selectTime.setCurrentMillseconds(Long.parseLong(formalitiesInfo.getYearInsurance()));
                }
                selectTime
                        .setTitleStringId("年检到期日")
                        .build().show(getChildFragmentManager(), "y");
                break;

            case R.id.compulsoryInsurance_bt:
                if (!TextUtils.isEmpty(formalitiesInfo.getCompulsoryInsurance())) {
                    selectTime.setCurrentMillseconds(Long.parseLong(formalitiesInfo.getCompulsoryInsurance()));
                }
                selectTime
                        .setTitleStringId("强险到期日")
                        .build().show(getChildFragmentManager(), "c");
                break;

            case R.id.businessInsurance_bt:
                if (!TextUtils.isEmpty(formalitiesInfo.getBusinessInsurance())) {
                    selectTime.setCurrentMillseconds(Long.parseLong(formalitiesInfo.getBusinessInsurance()));
                }
                selectTime
                        .setTitleStringId("商险到期日")
                        .build().show(getChildFragmentManager(), "b");
                break;
        }
    }


    /**
     * Created lazily on the first date-button click and kept for the fragment's lifetime.
     */
    private TimePickerDialog.Builder selectTime;

    /**
     * One popup serves both labels. The clicked TextView is handed to it, its id picks the list to
     * show, and the same id in onSelect routes the chosen key to carKeys or purchaseTax.
     */
    @OnClick({R.id.purchaseTax_tv, R.id.keys_number})
    public void onViewClicked2(View view) {
        if (selectSimplePopup == null) {
            selectSimplePopup = new SelectSimplePopup(getActivity(), new SelectSimplePopup.SelectTextListener() {

                @Override
                public void onSelect(TextView textView, String key) {
                    if (textView.getId() == R.id.keys_number) {
                        formalitiesInfo.setCarKeys(key);
                    } else if (textView.getId() == R.id.purchaseTax_tv) {
                        formalitiesInfo.setPurchaseTax(key);
                    }

                }
            });
        }
        selectSimplePopup.setTextView((TextView) view);
        if (view.getId() == R.id.keys_number) {
            selectSimplePopup.setList(DataUtils.getKeys());
        } else if (view.getId() == R.id.purchaseTax_tv) {
            selectSimplePopup.setList(DataUtils.getPurchaseTax());
        }
        selectSimplePopup.showAtBottomPopup(mRootView);
    }

    /**
     * Created lazily on the first key or purchase-tax click, then reused with a new target view
     * and list each time.
     */
    private SelectSimplePopup selectSimplePopup;

}
