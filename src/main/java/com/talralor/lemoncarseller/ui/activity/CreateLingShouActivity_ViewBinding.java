/*
 * Connects CreateLingShouActivity to its layout. The constructor looks up each of the activity's
 * annotated views under a root view, stores each in the matching field, then attaches click
 * listeners that forward to the activity's @OnClick methods. The one-argument constructor uses the
 * activity window's decor view as that root. unbind undoes all of this once: it drops the target,
 * nulls every view field and detaches the six listeners.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.MyRadioButton;

public class CreateLingShouActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private CreateLingShouActivity target;

  /**
   * These six fields keep the click views so unbind can remove their listeners; the activity has
   * no fields for them.
   */
  private View view2131297369;

  private View view2131297443;

  private View view2131297367;

  private View view2131296604;

  private View view2131296608;

  private View view2131297097;

  @UiThread
  public CreateLingShouActivity_ViewBinding(CreateLingShouActivity target) {
    // Using the decor view means an id anywhere in the window's view hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateLingShouActivity_ViewBinding(final CreateLingShouActivity target, View source) {
    this.target = target;

    // Reused for each click view before that view is stored in its own field.
    View view;
    // Each lookup fails at bind time if the id is absent or the view is not of the given class.
    // The quoted text names the field in that error.
    target.lingShouCarimage = Utils.findRequiredViewAsType(source, R.id.ling_shou_carimage, "field 'lingShouCarimage'", ImageView.class);
    target.lingShouName = Utils.findRequiredViewAsType(source, R.id.ling_shou_name, "field 'lingShouName'", TextView.class);
    target.lingShouCity = Utils.findRequiredViewAsType(source, R.id.ling_shou_city, "field 'lingShouCity'", TextView.class);
    target.lingShouMileage = Utils.findRequiredViewAsType(source, R.id.ling_shou_mileage, "field 'lingShouMileage'", TextView.class);
    target.lingShouGrade = Utils.findRequiredViewAsType(source, R.id.ling_shou_grade, "field 'lingShouGrade'", TextView.class);
    target.lingShouCreateuser = Utils.findRequiredViewAsType(source, R.id.ling_shou_createuser, "field 'lingShouCreateuser'", TextView.class);
    target.lingShouCaruser = Utils.findRequiredViewAsType(source, R.id.ling_shou_caruser, "field 'lingShouCaruser'", TextView.class);
    target.transactionFeeEt = Utils.findRequiredViewAsType(source, R.id.transactionFee_et, "field 'transactionFeeEt'", EditText.class);
    target.earnestMoneyEt = Utils.findRequiredViewAsType(source, R.id.earnestMoney_et, "field 'earnestMoneyEt'", EditText.class);
    target.paymentType1 = Utils.findRequiredViewAsType(source, R.id.payment_type1, "field 'paymentType1'", MyRadioButton.class);
    target.paymentType2 = Utils.findRequiredViewAsType(source, R.id.payment_type2, "field 'paymentType2'", MyRadioButton.class);
    target.paymentTypeRg = Utils.findRequiredViewAsType(source, R.id.payment_type_rg, "field 'paymentTypeRg'", RadioGroup.class);
    target.transferEt = Utils.findRequiredViewAsType(source, R.id.transfer_et, "field 'transferEt'", EditText.class);
    target.salesType = Utils.findRequiredViewAsType(source, R.id.sales_type, "field 'salesType'", TextView.class);
    target.salesConsultant = Utils.findRequiredViewAsType(source, R.id.salesConsultant, "field 'salesConsultant'", EditText.class);
    target.salesDate = Utils.findRequiredViewAsType(source, R.id.salesDate, "field 'salesDate'", TextView.class);
    target.insuranceCompanyEt = Utils.findRequiredViewAsType(source, R.id.insuranceCompany_et, "field 'insuranceCompanyEt'", EditText.class);
    target.commercialInsuranceExpires = Utils.findRequiredViewAsType(source, R.id.commercialInsuranceExpires, "field 'commercialInsuranceExpires'", TextView.class);
    target.compulsoryInsuranceExpires = Utils.findRequiredViewAsType(source, R.id.compulsoryInsuranceExpires, "field 'compulsoryInsuranceExpires'", TextView.class);
    target.mortgageChargesEt = Utils.findRequiredViewAsType(source, R.id.mortgageCharges_et, "field 'mortgageChargesEt'", EditText.class);
    target.insuranceRebateEt = Utils.findRequiredViewAsType(source, R.id.insuranceRebate_et, "field 'insuranceRebateEt'", EditText.class);
    target.boutiqueProfitEt = Utils.findRequiredViewAsType(source, R.id.boutiqueProfit_et, "field 'boutiqueProfitEt'", EditText.class);
    target.addProfitsEt = Utils.findRequiredViewAsType(source, R.id.addProfits_et, "field 'addProfitsEt'", EditText.class);
    target.otherExpensesEt = Utils.findRequiredViewAsType(source, R.id.otherExpenses_et, "field 'otherExpensesEt'", EditText.class);
    target.remarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarksEt'", EditText.class);
    // Only the first owner type button gets a field.
    target.vehicleOwnerType1 = Utils.findRequiredViewAsType(source, R.id.vehicleOwnerType1, "field 'vehicleOwnerType1'", MyRadioButton.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
    target.sourceEt = Utils.findRequiredViewAsType(source, R.id.source_et, "field 'sourceEt'", TextView.class);
    target.idCardEt = Utils.findRequiredViewAsType(source, R.id.idCard_et, "field 'idCardEt'", EditText.class);
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.draweeEt = Utils.findRequiredViewAsType(source, R.id.drawee_et, "field 'draweeEt'", EditText.class);
    target.openingBankEt = Utils.findRequiredViewAsType(source, R.id.openingBank_et, "field 'openingBankEt'", EditText.class);
    target.bankAccountEt = Utils.findRequiredViewAsType(source, R.id.bankAccount_et, "field 'bankAccountEt'", EditText.class);
    target.otherAccountsEt = Utils.findRequiredViewAsType(source, R.id.other_accounts_et, "field 'otherAccountsEt'", EditText.class);
    target.guaranteedProfitEt = Utils.findRequiredViewAsType(source, R.id.guaranteedProfit_et, "field 'guaranteedProfitEt'", EditText.class);
    target.paymentType2View = Utils.findRequiredViewAsType(source, R.id.payment_type2_view, "field 'paymentType2View'", LinearLayout.class);
    target.mortgagePlanEt = Utils.findRequiredViewAsType(source, R.id.mortgagePlan_et, "field 'mortgagePlanEt'", EditText.class);
    target.downPaymentsEt = Utils.findRequiredViewAsType(source, R.id.downPayments_et, "field 'downPaymentsEt'", EditText.class);
    target.mortgageAmountEt = Utils.findRequiredViewAsType(source, R.id.mortgageAmount_et, "field 'mortgageAmountEt'", EditText.class);
    target.mortgagePeriodEt = Utils.findRequiredViewAsType(source, R.id.mortgagePeriod_et, "field 'mortgagePeriodEt'", EditText.class);
    target.monthlyRepaymentEt = Utils.findRequiredViewAsType(source, R.id.monthlyRepayment_et, "field 'monthlyRepaymentEt'", EditText.class);
    // Click views are looked up without a type check, since only setOnClickListener is needed on
    // them. The quoted text names the handler method in the error.
    view = Utils.findRequiredView(source, R.id.sales_type_btn, "method 'onViewClicked'");
    view2131297369 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. doClick passes
    // the clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Second of the two views routed to onViewClicked; the activity tells them apart by id.
    view = Utils.findRequiredView(source, R.id.source_btn, "method 'onViewClicked'");
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three date buttons share onSelectTimeClicked, which maps each id to its date code.
    view = Utils.findRequiredView(source, R.id.salesDate_btn, "method 'onSelectTimeClicked'");
    view2131297367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commercialInsuranceExpires_btn, "method 'onSelectTimeClicked'");
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compulsoryInsuranceExpires_btn, "method 'onSelectTimeClicked'");
    view2131296608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ling_shou_submit_btn, "method 'onSubmitClick'");
    view2131297097 = view;
    // onSubmitClick takes no argument, so the clicked view is dropped here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before the field is cleared, so the rest of the method can still
    // reach the activity.
    CreateLingShouActivity target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the check above catches any later call.
    this.target = null;

    // Nulling the fields means the activity no longer holds references to its views.
    target.lingShouCarimage = null;
    target.lingShouName = null;
    target.lingShouCity = null;
    target.lingShouMileage = null;
    target.lingShouGrade = null;
    target.lingShouCreateuser = null;
    target.lingShouCaruser = null;
    target.transactionFeeEt = null;
    target.earnestMoneyEt = null;
    target.paymentType1 = null;
    target.paymentType2 = null;
    target.paymentTypeRg = null;
    target.transferEt = null;
    target.salesType = null;
    target.salesConsultant = null;
    target.salesDate = null;
    target.insuranceCompanyEt = null;
    target.commercialInsuranceExpires = null;
    target.compulsoryInsuranceExpires = null;
    target.mortgageChargesEt = null;
    target.insuranceRebateEt = null;
    target.boutiqueProfitEt = null;
    target.addProfitsEt = null;
    target.otherExpensesEt = null;
    target.remarksEt = null;
    target.vehicleOwnerType1 = null;
    target.phoneEt = null;
    target.nameEt = null;
    target.sourceEt = null;
    target.idCardEt = null;
    target.addressEt = null;
    target.draweeEt = null;
    target.openingBankEt = null;
    target.bankAccountEt = null;
    target.otherAccountsEt = null;
    target.guaranteedProfitEt = null;
    target.paymentType2View = null;
    target.mortgagePlanEt = null;
    target.downPaymentsEt = null;
    target.mortgageAmountEt = null;
    target.mortgagePeriodEt = null;
    target.monthlyRepaymentEt = null;

    // Each listener captures target, so detaching them stops these views from referencing the
    // activity. Each view's listener is removed before its field is nulled, since afterwards the
    // view could no longer be reached.
    view2131297369.setOnClickListener(null);
    view2131297369 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131297367.setOnClickListener(null);
    view2131297367 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296608.setOnClickListener(null);
    view2131296608 = null;
    view2131297097.setOnClickListener(null);
    view2131297097 = null;
  }
}
