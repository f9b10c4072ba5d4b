/*
 * Screen for recording a follow-up on a vehicle assessment, or for confirming and editing a
 * procurement order, depending on how it was started. One start overload passes an assessment id
 * for a new follow-up. The other passes an AssessInfo, which puts the screen in edit mode:
 * initData prefills the form from its order, and submit calls updateOrder instead of add. Pickers
 * for dates, store, city, procurement type and purchase tax are handed to FollowUpPresenter, which
 * reports back through the show* and initStoreSuccess callbacks. The return* methods expose the
 * current form values as strings, with each yes/no radio pair encoded as "1" or "2".
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.MyRadioButton;
import com.talralor.lemoncarseller.custom.SelectSimplePopup;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.AssessOrderInfo;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.lemoncarseller.presenter.FollowUpPresenter;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.FollowUpView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.utils.WindowSoftModeAdjustResizeExecutor;
import com.talralor.znlock.library.view.NavigationBar;

@NBSInstrumented
public class FollowUpConfirmActivity extends BaseActivity<FollowUpPresenter> implements FollowUpView, SelectSimplePopup.SelectTextListener {

    /**
     * Follow-up type code. It defaults to 1 from the intent, and 4 switches the screen to
     * procurement confirmation. It is replaced by the popup choice in onSelect and is passed to
     * add on submit.
     */
    private int index;
    /**
     * Only consulted on the add path, when assessInfo is null; the AssessInfo overload of start
     * never sets it.
     */
    private String assessId;
    /**
     * Non-null means edit mode: the form is prefilled from its order, and submit updates that
     * order.
     */
    private AssessInfo assessInfo;
    /**
     * Created lazily on the first type-button click and reused afterwards.
     */
    private SelectSimplePopup popup;
    /**
     * Mirrors the follow-up text box and is updated on every text change. It stays null until the
     * user types, so submitting without typing passes null.
     */
    private String content;

    @BindView(R.id.follow_title)
    NavigationBar navigationBar;
    @BindView(R.id.follow_up_type)
    TextView type;
    @BindView(R.id.follow_btn_view)
    RelativeLayout btnView;
    @BindView(R.id.follow_up_type_btn)
    RelativeLayout typeBtn;
    @BindView(R.id.caigou_content_view)
    LinearLayout contentView;
    @BindView(R.id.carAddress)
    TextView carAddress;
    @BindView(R.id.follow_content)
    EditText editText;
    @BindView(R.id.follow_content_num)
    TextView numView;

    @BindView(R.id.procurementType)
    TextView procurementType;
    @BindView(R.id.procurementPrice)
    EditText procurementPrice;
    @BindView(R.id.procurementDate)
    TextView procurementDate;
    @BindView(R.id.saliEndDate)
    TextView saliEndDate;
    @BindView(R.id.storeName)
    TextView storeName;
    @BindView(R.id.ifOldNew1)
    MyRadioButton ifOldNew1;
    @BindView(R.id.ifOldNew2)
    MyRadioButton ifOldNew2;
    @BindView(R.id.entiretyPrice)
    EditText entiretyPrice;
    @BindView(R.id.newCarPrice)
    EditText newCarPrice;
    @BindView(R.id.drivingLicense1)
    MyRadioButton drivingLicense1;
    @BindView(R.id.drivingLicense2)
    MyRadioButton drivingLicense2;
    @BindView(R.id.registrationCertificate1)
    MyRadioButton registrationCertificate1;
    @BindView(R.id.registrationCertificate2)
    MyRadioButton registrationCertificate2;
    @BindView(R.id.ifAdd1)
    MyRadioButton ifAdd1;
    @BindView(R.id.ifAdd2)
    MyRadioButton ifAdd2;
    @BindView(R.id.carKeys)
    EditText carKeys;
    @BindView(R.id.newCarInvoice1)
    MyRadioButton newCarInvoice1;
    @BindView(R.id.newCarInvoice2)
    MyRadioButton newCarInvoice2;
    @BindView(R.id.qualityGuarantee1)
    MyRadioButton qualityGuarantee1;
    @BindView(R.id.qualityGuarantee2)
    MyRadioButton qualityGuarantee2;
    @BindView(R.id.maintenanceManual1)
    MyRadioButton maintenanceManual1;
    @BindView(R.id.maintenanceManual2)
    MyRadioButton maintenanceManual2;
    @BindView(R.id.sali1)
    MyRadioButton sali1;
    @BindView(R.id.sali2)
    MyRadioButton sali2;

    @BindView(R.id.commercialInsurance1)
    MyRadioButton commercialInsurance1;
    @BindView(R.id.commercialInsurance2)
    MyRadioButton commercialInsurance2;
    @BindView(R.id.commercialInsuranceEndDate)
    TextView commercialInsuranceEndDate;

    @BindView(R.id.commercialInsurancePrice)
    EditText commercialInsurancePrice;

    @BindView(R.id.transportTax1)
    MyRadioButton transportTax1;
    @BindView(R.id.transportTax2)
    MyRadioButton transportTax2;
    @BindView(R.id.transportTaxEndDate)
    TextView transportTaxEndDate;

    @BindView(R.id.purchaseTax)
    TextView purchaseTax;

    @BindView(R.id.customerName)
    EditText customerName;
    @BindView(R.id.customerTel)
    EditText customerTel;
    @BindView(R.id.customerSource)
    TextView source;
    @BindView(R.id.remark)
    EditText remark;

    /**
     * Opens the screen for a new follow-up. No assessInfo extra is put, so initView reads null and
     * submit takes the add branch.
     */
    public static void start(Context context, int type, String assessId) {
        Intent intent = new Intent(context, FollowUpConfirmActivity.class);
        intent.putExtra("index", type);
        intent.putExtra("assessId", assessId);
        context.startActivity(intent);
    }

    /**
     * Opens the screen to edit an existing order. Because no assessId extra is set, assessId stays
     * null and submit calls updateOrder.
     */
    public static void start(Context context, int type, AssessInfo assessInfo) {
        Intent intent = new Intent(context, FollowUpConfirmActivity.class);
        intent.putExtra("assessInfo", assessInfo);
        intent.putExtra("index", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_follow_up_confirm;
    }

    @Override
    protected FollowUpPresenter createPresenter() {
        return new FollowUpPresenter(this);
    }

    /**
     * Hides the bottom button bar while the soft keyboard is showing and restores it when the
     * keyboard closes.
     */
    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        super.onKeyboardChange(isShow, keyboardHeight);
        btnView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        super.initView();
        WindowSoftModeAdjustResizeExecutor.assistActivity(this);
        // A missing "index" extra falls back to 1, which labels the type as under assessment.
        index = getIntent().getIntExtra("index", 1);
        assessId = getIntent().getStringExtra("assessId");
        assessInfo = (AssessInfo) getIntent().getSerializableExtra("assessInfo");
        // Only codes 1 and 4 change anything here: code 4 just retitles the bar to confirm
        // procurement, and other codes keep the layout defaults.
        if (index == 1) {
            type.setText("评估中");
        } else if (index == 4) {
            navigationBar.setTitle("确认采购");
        }
    }

    @Override
    protected void initData() {
        // The procurement section shows for code 4 or in edit mode. Because onSelect calls this
        // method again, picking a different type toggles the section live.
        if (index == 4 || assessInfo != null) {
            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }
        // These calls run again on each popup selection, so stores and the procurement date are
        // re-requested, and showOrderInfo reapplies the order's values over any edits in those
        // fields.
        mPresenter.getAllStore(null);
        mPresenter.initProcurementDate();
        showOrderInfo();
    }

    /**
     * Copies the order into the form only in edit mode. Just price, type, date, store, old/new,
     * entirety price, customer fields and remark are filled; the other inputs keep their layout
     * defaults.
     */
    private void showOrderInfo() {
        if (assessInfo != null) {
            AssessOrderInfo order = assessInfo.getOrder();
            // The presenter receives the order itself, alongside the displayed copies of its
            // fields.
            mPresenter.setAssessOrderInfo(order);
            procurementType.setText(Util.getProcurementType(order.getProcurementType()));
            procurementPrice.setText(Util.convertU2(order.getPrice()));
            procurementDate.setText(DateUtil.formatYMD(order.getProcurementDate()));
            storeName.setText(order.getStoreName());
            // Any value other than "1", including null, checks the second button, matching the
            // "1"/"2" encoding that returnIfOldNew reads back.
            if ("1".equals(order.getIfOldNew())) {
                ifOldNew1.setChecked(true);
            } else {
                ifOldNew2.setChecked(true);
            }
            entiretyPrice.setText(Util.convertU2(order.getEntiretyPrice()));
            customerName.setText(order.getCustomerName());
            customerTel.setText(order.getCustomerTel());
            source.setText(order.getCustomerSource());
            remark.setText(order.getRemark());
        }
    }

    /**
     * The popup is built once with the type label and the follow-up list; the user's choice
     * returns through onSelect.
     */
    @OnClick(R.id.follow_up_type_btn)
    public void onButtonClick() {
        if (popup == null) {
            popup = new SelectSimplePopup(this, this);
            popup.setTextView(type);
            popup.setList(DataUtils.getFollowList());
        }
        popup.showAtBottomPopup(mRootView);
    }

    @OnClick(R.id.follow_submit_btn)
    public void onSubmitClick() {
        // Edit mode is decided solely by whether an AssessInfo was passed in.
        if (assessInfo == null) {
            mPresenter.add(assessId, content, index);
        } else {
            mPresenter.updateOrder(assessInfo, content);
        }
    }

    /**
     * Wrapped in NBSEventTraceEngine enter and exit calls; both cases break out of the switch, so
     * the exit call is always reached.
     */
    @OnClick({R.id.procurementType_btn, R.id.purchaseTax_btn})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.procurementType_btn:
                mPresenter.selectProcurementType(procurementType);
                break;
            case R.id.purchaseTax_btn:
                mPresenter.selectPurchaseTax(purchaseTax);

                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Each button maps to a code from 1 to 4, in the order procurement date, compulsory insurance
     * end, commercial insurance end and transport tax end. The presenter is told which date is
     * being picked only by that code.
     */
    @OnClick({R.id.procurementDate_btn, R.id.saliEndDate_btn, R.id.commercialInsuranceEndDate_btn, R.id.transportTaxEndDate_btn})
    public void onSelectTimeClick(View view) {
        switch (view.getId()) {
            case R.id.procurementDate_btn:
                mPresenter.selectTime(1);
                break;
            case R.id.saliEndDate_btn:
                mPresenter.selectTime(2);
                break;
            case R.id.commercialInsuranceEndDate_btn:
                mPresenter.selectTime(3);
                break;
            case R.id.transportTaxEndDate_btn:
                mPresenter.selectTime(4);
                break;
        }
    }

    @OnClick(R.id.store_btn)
    public void selectStore() {
        // The store label is handed over so the presenter can work with the visible store name.
        mPresenter.selectStore(storeName);
    }

    @OnClick(R.id.carAddress_btn)
    public void selectCity() {
        mPresenter.selectCity();
    }

    /**
     * Passes the current source text to the picker. The chosen name comes back in onActivityResult
     * with request code 108 and a "sourceName" extra.
     */
    @OnClick(R.id.customerSource_btn)
    public void selectSource() {
        SelectCustomSourceActivity.start(this, source.getText().toString());
    }

    /**
     * Shows a success toast, reports RESULT_OK to the caller and closes the screen.
     */
    @Override
    public void addFollowSuccess() {
        UIUtils.showToastLong("操作成功");
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showProcurementDate(String date) {
        procurementDate.setText(date);
    }

    @Override
    public void showSaliEndDate(String date) {
        saliEndDate.setText(date);
    }

    @Override
    public void showCommercialInsuranceEndDate(String date) {
        commercialInsuranceEndDate.setText(date);
    }

    @Override
    public void showTransportTaxEndDate(String date) {
        this.transportTaxEndDate.setText(date);
    }

    @Override
    public void showCity(String city) {
        carAddress.setText(city);
    }

    /**
     * Only the store's name is displayed from the result.
     */
    @Override
    public void initStoreSuccess(ForAutoBaseInfo.ForAutoBaseBean result) {
        storeName.setText(result.getName());
    }

    /**
     * Returns the raw text, which may be empty; no number parsing happens here.
     */
    @Override
    public String returnPrice() {
        return procurementPrice.getText().toString();
    }

    /**
     * If the first button is not checked, including when neither button is checked, the result is
     * "2".
     */
    @Override
    public String returnIfOldNew() {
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
    public String returnNewCarPrice() {
        return newCarPrice.getText().toString();
    }

    @Override
    public String returnDrivingLicense() {
        // Same "1"/"2" encoding as returnIfOldNew, keyed on the first button of the pair.
        if (drivingLicense1.isChecked()) {
            return "1";
        } else {
            return "2";
        }
    }

    @Override
    public String returnRegistrationCertificate() {
        if (registrationCertificate1.isChecked()) {
            return "1";
        } else {
            return "2";
        }
    }

    @Override
    public String returnIfAdd() {
        if (ifAdd1.isChecked()) {
            return "1";
        } else {
            return "2";
        }
    }

    @Override
    public String returnCarKeys() {
        // Free text taken as typed, not validated as a count.
        return carKeys.getText().toString();
    }

    @Override
    public String returnNewCarInvoice() {
        if (newCarInvoice1.isChecked()) {
            return "1";
        } else {
            return "2";
        }
    }

    @Override
    public String returnQualityGuarantee() {
        if (qualityGuarantee1.isChecked()) {
            return "1";
        } else {
            return "2";
        }
    }

    @Override
    public String returnMaintenanceManual() {
        if (maintenanceManual1.isChecked()) {
            return "1";
        } else {
            return "2";
        }
    }

    /**
     * Encodes the sali pair; its end date is a separate value shown through showSaliEndDate.
     */
    @Override
    public String returnSali() {
        if (sali1.isChecked()) {
            return "1";
        } else {
            return "2";
        }
    }

    @Override
    public String returnCommercialInsurance() {
        if (commercialInsurance1.isChecked()) {
            return "1";
        } else {
            return "2";
        }
    }

    @Override
    public String returnCommercialInsurancePrice() {
        // Raw text, possibly empty, like the other price getters.
        return commercialInsurancePrice.getText().toString();

    }

    @Override
    public String returnTransportTax() {
        if (transportTax1.isChecked()) {
            return "1";
        } else {
            return "2";
        }
    }

    @Override
    public String returnCustomerName() {
        return customerName.getText().toString();
    }

    @Override
    public String returnCustomerTel() {
        return customerTel.getText().toString();
    }

    @Override
    public String returnSource() {
        // Reads the label set either by showOrderInfo or by the source picker result.
        return source.getText().toString();
    }

    @Override
    public String returnRemark() {
        return remark.getText().toString();
    }

    /**
     * The selected string must be numeric: for example, "4" sets index to 4 and re-runs initData,
     * which shows the procurement section. A non-numeric string makes parseInt throw
     * NumberFormatException. The textView argument is not used.
     */
    @Override
    public void onSelect(TextView textView, String string) {
        index = Integer.parseInt(string);
        initData();
    }

    /**
     * Keeps content in sync and shows a length counter: 37 characters display as "37/100". This
     * method does not enforce the limit.
     */
    @OnTextChanged(R.id.follow_content)
    public void onInputChange() {
        content = editText.getText().toString();
        numView.setText(content.length() + "/100");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 108 updates the source label; other results go
        // only to the superclass.
        if (requestCode == 108 && Activity.RESULT_OK == resultCode) {
            String sourceName = data.getStringExtra("sourceName");
            source.setText(sourceName);
        }

    }
}
