/*
 * Shows a form for recording the sale of one car and passes the entered values to a presenter. A
 * caller opens it through one of the start methods with a CarListInfo.CarListBean, and initData
 * reads that bean back from the intent to fill the header views. Button clicks are forwarded to
 * the presenter with the sales type view, a date code or the car id. The form values are available
 * to the presenter through the CreateLingShouView getters. The payment radio group toggles an
 * extra payment section, and a customer source chosen on another screen comes back through
 * onActivityResult.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.MyRadioButton;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.presenter.CreateLingShouPresenter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CreateLingShouView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.utils.GlideUtil;

public class CreateLingShouActivity extends BaseActivity<CreateLingShouPresenter> implements CreateLingShouView {
    @BindView(R.id.ling_shou_carimage)
    ImageView lingShouCarimage;
    @BindView(R.id.ling_shou_name)
    TextView lingShouName;
    @BindView(R.id.ling_shou_city)
    TextView lingShouCity;
    @BindView(R.id.ling_shou_mileage)
    TextView lingShouMileage;
    @BindView(R.id.ling_shou_grade)
    TextView lingShouGrade;
    @BindView(R.id.ling_shou_createuser)
    TextView lingShouCreateuser;
    @BindView(R.id.ling_shou_caruser)
    TextView lingShouCaruser;
    @BindView(R.id.transactionFee_et)
    EditText transactionFeeEt;
    @BindView(R.id.earnestMoney_et)
    EditText earnestMoneyEt;
    @BindView(R.id.payment_type1)
    MyRadioButton paymentType1;
    @BindView(R.id.payment_type2)
    MyRadioButton paymentType2;
    @BindView(R.id.payment_type_rg)
    RadioGroup paymentTypeRg;
    @BindView(R.id.transfer_et)
    EditText transferEt;
    @BindView(R.id.sales_type)
    TextView salesType;
    @BindView(R.id.salesConsultant)
    EditText salesConsultant;
    @BindView(R.id.salesDate)
    TextView salesDate;
    @BindView(R.id.insuranceCompany_et)
    EditText insuranceCompanyEt;
    @BindView(R.id.commercialInsuranceExpires)
    TextView commercialInsuranceExpires;
    @BindView(R.id.compulsoryInsuranceExpires)
    TextView compulsoryInsuranceExpires;
    @BindView(R.id.mortgageCharges_et)
    EditText mortgageChargesEt;
    @BindView(R.id.insuranceRebate_et)
    EditText insuranceRebateEt;
    @BindView(R.id.boutiqueProfit_et)
    EditText boutiqueProfitEt;
    @BindView(R.id.addProfits_et)
    EditText addProfitsEt;
    @BindView(R.id.otherExpenses_et)
    EditText otherExpensesEt;
    @BindView(R.id.remarks_et)
    EditText remarksEt;
    @BindView(R.id.vehicleOwnerType1)
    MyRadioButton vehicleOwnerType1;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.source_et)
    TextView sourceEt;
    @BindView(R.id.idCard_et)
    EditText idCardEt;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.drawee_et)
    EditText draweeEt;
    @BindView(R.id.openingBank_et)
    EditText openingBankEt;
    @BindView(R.id.bankAccount_et)
    EditText bankAccountEt;
    @BindView(R.id.other_accounts_et)
    EditText otherAccountsEt;
    @BindView(R.id.guaranteedProfit_et)
    EditText guaranteedProfitEt;
    @BindView(R.id.payment_type2_view)
    LinearLayout paymentType2View;
    @BindView(R.id.mortgagePlan_et)
    EditText mortgagePlanEt;
    @BindView(R.id.downPayments_et)
    EditText downPaymentsEt;
    @BindView(R.id.mortgageAmount_et)
    EditText mortgageAmountEt;
    @BindView(R.id.mortgagePeriod_et)
    EditText mortgagePeriodEt;
    @BindView(R.id.monthlyRepayment_et)
    EditText monthlyRepaymentEt;
    /**
     * Car passed in by start. It is read once in initData and used again for its id on submit, and
     * it is null until initData has run.
     */
    private CarListInfo.CarListBean carInfo;
    /**
     * Request code this screen is started with. onActivityResult below checks CODE + 1, that is
     * 108, instead.
     */
    public final static int CODE = 107;

    /**
     * Fragment overload: starting from the fragment makes the result arrive in that fragment's
     * onActivityResult rather than its host activity's. The bean goes in as a Serializable extra
     * under the key "carInfo", which initData reads back.
     */
    public static void start(BaseFragment context, CarListInfo.CarListBean carInfo) {
        Intent intent = new Intent(context.getActivity(), CreateLingShouActivity.class);
        intent.putExtra("carInfo", carInfo);
        context.startActivityForResult(intent, CODE);
    }

    /**
     * Activity overload, using the same extra key and request code as the fragment one.
     */
    public static void start(BaseActivity context, CarListInfo.CarListBean carInfo) {
        Intent intent = new Intent(context, CreateLingShouActivity.class);
        intent.putExtra("carInfo", carInfo);
        context.startActivityForResult(intent, CODE);
    }

    @Override
    protected CreateLingShouPresenter createPresenter() {
        // Constructs the presenter with this activity as its CreateLingShouView.
        return new CreateLingShouPresenter(this);
    }

    @Override
    protected void initListener() {
        // A checked id of payment_type1 hides the extra payment section. Any other id shows it,
        // including -1 when the group is cleared. The listener only fires on changes, so the
        // visibility before the first change comes from the layout.
        paymentTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.payment_type1) {
                    paymentType2View.setVisibility(View.GONE);
                } else {
                    paymentType2View.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The cast relies on both start methods putting a CarListBean under "carInfo". If the
        // extra is absent, getSerializableExtra returns null.
        carInfo = (CarListInfo.CarListBean) getIntent().getSerializableExtra("carInfo");
        GlideUtil.showCircleImage(this, carInfo.getMainPhoto(), lingShouCarimage);
        lingShouName.setText(carInfo.getAutoInfoName());
        // Util formats the city, mileage and grade from raw bean values, and the grade combines
        // the two report ranks.
        lingShouCity.setText(Util.getAutoCity(carInfo.getVehicleAttributionCity()));
        lingShouMileage.setText(Util.getAutoMileage(carInfo.getMileage()));
        lingShouGrade.setText(Util.getAutoGrade(carInfo.getReportColligationRanks(), carInfo.getReportServicingRanks()));
        // Prefixes a fixed label to the publisher name.
        lingShouCreateuser.setText("发拍人：" + carInfo.getPulishUserName());
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_ling_shou;
    }

    @OnClick({R.id.sales_type_btn, R.id.source_btn})
    public void onViewClicked(View view) {
        // Both buttons share this handler, so the view id picks the branch. For the sales type,
        // the TextView itself goes to the presenter rather than its text. The source button hands
        // the current source text to the picker screen.
        switch (view.getId()) {
            case R.id.sales_type_btn:
                mPresenter.selectSalesType(salesType);
                break;
            case R.id.source_btn:
                SelectCustomSourceActivity.start(this, sourceEt.getText().toString());
                break;
        }
    }

    @OnClick({R.id.salesDate_btn, R.id.commercialInsuranceExpires_btn, R.id.compulsoryInsuranceExpires_btn})
    public void onSelectTimeClicked(View view) {
        // The number tells the presenter which date button was pressed: 1 for the sales date, 2
        // for commercial insurance expiry, 3 for compulsory insurance expiry.
        switch (view.getId()) {
            case R.id.salesDate_btn:
                mPresenter.selectTime(1);
                break;
            case R.id.commercialInsuranceExpires_btn:
                mPresenter.selectTime(2);
                break;
            case R.id.compulsoryInsuranceExpires_btn:
                mPresenter.selectTime(3);
                break;
        }
    }

    @OnClick(R.id.ling_shou_submit_btn)
    public void onSubmitClick() {
        // Only the car id is passed here. The form values reach the presenter through the getters
        // below, read at the moment they are asked for.
        mPresenter.submit(carInfo.getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with request code CODE + 1 (108) is handled, and its sourceName
        // extra then replaces the source text. Results with any other code are ignored here.
        if (resultCode == RESULT_OK && requestCode == CODE + 1) {
            sourceEt.setText(data.getStringExtra("sourceName"));
        }
    }

    /**
     * Each of these three show methods only sets the matching date text view to the string it is
     * given.
     */
    @Override
    public void showSalesDate(String salesTime) {
        salesDate.setText(salesTime);
    }

    @Override
    public void showCommercialInsuranceExpires(String time) {
        commercialInsuranceExpires.setText(time);
    }

    @Override
    public void showCompulsoryInsuranceExpires(String time) {
        compulsoryInsuranceExpires.setText(time);
    }

    /**
     * Each getter reads its field's current text at call time, so an empty field yields an empty
     * string, never null.
     */
    @Override
    public String getTransactionFee() {
        return transactionFeeEt.getText().toString();
    }

    @Override
    public String getEarnestMoney() {
        return earnestMoneyEt.getText().toString();
    }

    @Override
    public String getPaymentType() {
        // Returns "1" only when paymentType1 is checked. Any other state gives "2", including
        // nothing checked at all.
        return paymentType1.isChecked() ? "1" : "2";
    }

    @Override
    public String getTransfer() {
        return transferEt.getText().toString();
    }

    @Override
    public String getSalesConsultant() {
        return salesConsultant.getText().toString();
    }

    @Override
    public String getInsuranceCompany() {
        return insuranceCompanyEt.getText().toString();
    }

    @Override
    public String getMortgageCharges() {
        return mortgageChargesEt.getText().toString();
    }

    @Override
    public String getInsuranceRebate() {
        return insuranceRebateEt.getText().toString();
    }

    @Override
    public String getBoutiqueProfit() {
        return boutiqueProfitEt.getText().toString();
    }

    @Override
    public String getAddProfits() {
        return addProfitsEt.getText().toString();
    }

    @Override
    public String getOtherExpenses() {
        return otherExpensesEt.getText().toString();
    }

    @Override
    public String getRemarks() {
        return remarksEt.getText().toString();
    }

    @Override
    public String getVehicleOwnerType() {
        // Only the first owner type button is bound here. The value is "1" when it is checked and
        // "2" otherwise, whichever other button is selected.
        return vehicleOwnerType1.isChecked() ? "1" : "2";
    }

    @Override
    public String getPhone() {
        return phoneEt.getText().toString();
    }

    @Override
    public String getName() {
        return nameEt.getText().toString();
    }

    @Override
    public String getSource() {
        return sourceEt.getText().toString();
    }

    @Override
    public String getIdCard() {
        return idCardEt.getText().toString();
    }

    @Override
    public String getAddress() {
        return addressEt.getText().toString();
    }

    @Override
    public String getDrawee() {
        return draweeEt.getText().toString();
    }

    @Override
    public String getOpeningBank() {
        return openingBankEt.getText().toString();
    }

    @Override
    public String getBankAccount() {
        return bankAccountEt.getText().toString();
    }

    @Override
    public String getOtherAccounts() {
        return otherAccountsEt.getText().toString();
    }

    @Override
    public String getGuaranteedProfit() {
        return guaranteedProfitEt.getText().toString();
    }

    /**
     * The mortgage getters read their fields whatever the payment type. Text typed while the
     * section was visible is still returned after switching back to type 1.
     */
    @Override
    public String getMortgagePlan() {
        return mortgagePlanEt.getText().toString();
    }

    @Override
    public String getDownPayments() {
        return downPaymentsEt.getText().toString();
    }

    @Override
    public String getMortgageAmount() {
        return mortgageAmountEt.getText().toString();
    }

    @Override
    public String getMortgagePeriod() {
        return mortgagePeriodEt.getText().toString();
    }

    @Override
    public String getMonthlyRepayment() {
        return monthlyRepaymentEt.getText().toString();
    }
}
