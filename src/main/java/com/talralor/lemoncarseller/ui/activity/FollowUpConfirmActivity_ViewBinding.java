/*
 * Connects the follow-up confirmation screen's views to fields on FollowUpConfirmActivity and
 * routes their clicks and text edits to its handler methods. The constructor looks up every view
 * from one root view. It assigns most of them straight to the target's fields and attaches
 * listeners that call back into the target. Views that carry a listener are also stored here,
 * because unbind() needs them to detach those listeners. Binding must happen once, after the
 * layout exists, and unbind() must be called at most once.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.MyRadioButton;
import com.talralor.znlock.library.view.NavigationBar;

/**
 * Holds the activity and the listener-bearing views between construction and unbind(). Once
 * unbound, an instance cannot be reused.
 */
public class FollowUpConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound or unbound flag: unbind() sets it to null and refuses to run again when
   * it is already null.
   */
  private FollowUpConfirmActivity target;

  /**
   * The follow-up type button is kept so its click listener can be cleared in unbind(); the
   * activity also gets it as typeBtn.
   */
  private View view2131296725;

  private View view2131296718;

  /**
   * The exact watcher instance must be kept, because removeTextChangedListener only removes the
   * same object that was added.
   */
  private TextWatcher view2131296718TextWatcher;

  /**
   * These views have listeners but no target field, so this class holds the only references that
   * let unbind() detach them.
   */
  private View view2131296720;

  private View view2131297295;

  private View view2131297304;

  private View view2131297292;

  private View view2131297373;

  private View view2131296602;

  private View view2131297524;

  private View view2131297466;

  private View view2131296398;

  private View view2131296646;

  @UiThread
  public FollowUpConfirmActivity_ViewBinding(FollowUpConfirmActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set; otherwise every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowUpConfirmActivity_ViewBinding(final FollowUpConfirmActivity target, View source) {
    // Stored before any lookup so unbind() can later reach the same activity.
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is not of the given
    // class, so a layout change that drops a view fails here at bind time rather than later. The
    // quoted text is only used to name the binding in that error.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.caigou_content_view, "field 'caigouContentView'", LinearLayout.class);
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.follow_title, "field 'navigationBar'", NavigationBar.class);
    // Found as a plain View first and then cast, because the same view needs both a typed field on
    // the target and a click listener here.
    view = Utils.findRequiredView(source, R.id.follow_up_type_btn, "field 'followUpTypeBtn' and method 'onButtonClick'");
    target.typeBtn = Utils.castView(view, R.id.follow_up_type_btn, "field 'followUpTypeBtn'", RelativeLayout.class);
    view2131296725 = view;
    // Debouncing listeners drop a repeat click that arrives before the first one's handling has
    // finished posting, so a fast double tap calls onButtonClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
    target.type = Utils.findRequiredViewAsType(source, R.id.follow_up_type, "field 'followType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_content, "field 'followContent' and method 'onInputChange'");
    target.editText = Utils.castView(view, R.id.follow_content, "field 'followContent'", EditText.class);
    view2131296718 = view;
    // Only onTextChanged forwards to the target; the other two callbacks are left empty because
    // the activity needs a single change signal.
    view2131296718TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Runs on every text change, including text set from code, so onInputChange() must cope
        // with being called while the activity itself is filling the field.
        target.onInputChange();
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296718TextWatcher);
    target.numView = Utils.findRequiredViewAsType(source, R.id.follow_content_num, "field 'followContentNum'", TextView.class);
    target.procurementType = Utils.findRequiredViewAsType(source, R.id.procurementType, "field 'procurementType'", TextView.class);
    target.procurementPrice = Utils.findRequiredViewAsType(source, R.id.procurementPrice, "field 'procurementPrice'", EditText.class);
    target.procurementDate = Utils.findRequiredViewAsType(source, R.id.procurementDate, "field 'procurementDate'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    // Yes/no options come as separate MyRadioButton pairs (1 and 2); nothing here links the two
    // buttons of a pair, so any exclusivity between them has to come from MyRadioButton or the
    // activity.
    target.ifOldNew1 = Utils.findRequiredViewAsType(source, R.id.ifOldNew1, "field 'ifOldNew1'", MyRadioButton.class);
    target.ifOldNew2 = Utils.findRequiredViewAsType(source, R.id.ifOldNew2, "field 'ifOldNew2'", MyRadioButton.class);
    target.entiretyPrice = Utils.findRequiredViewAsType(source, R.id.entiretyPrice, "field 'entiretyPrice'", EditText.class);
    target.newCarPrice = Utils.findRequiredViewAsType(source, R.id.newCarPrice, "field 'newCarPrice'", EditText.class);
    target.carAddress = Utils.findRequiredViewAsType(source, R.id.carAddress, "field 'carAddress'", TextView.class);
    target.purchaseTax = Utils.findRequiredViewAsType(source, R.id.purchaseTax, "field 'purchaseTax'", TextView.class);
    target.drivingLicense1 = Utils.findRequiredViewAsType(source, R.id.drivingLicense1, "field 'drivingLicense1'", MyRadioButton.class);
    target.drivingLicense2 = Utils.findRequiredViewAsType(source, R.id.drivingLicense2, "field 'drivingLicense2'", MyRadioButton.class);
    target.registrationCertificate1 = Utils.findRequiredViewAsType(source, R.id.registrationCertificate1, "field 'registrationCertificate1'", MyRadioButton.class);
    target.registrationCertificate2 = Utils.findRequiredViewAsType(source, R.id.registrationCertificate2, "field 'registrationCertificate2'", MyRadioButton.class);
    target.ifAdd1 = Utils.findRequiredViewAsType(source, R.id.ifAdd1, "field 'ifAdd1'", MyRadioButton.class);
    target.ifAdd2 = Utils.findRequiredViewAsType(source, R.id.ifAdd2, "field 'ifAdd2'", MyRadioButton.class);
    target.carKeys = Utils.findRequiredViewAsType(source, R.id.carKeys, "field 'carKeys'", EditText.class);
    target.newCarInvoice1 = Utils.findRequiredViewAsType(source, R.id.newCarInvoice1, "field 'newCarInvoice1'", MyRadioButton.class);
    target.newCarInvoice2 = Utils.findRequiredViewAsType(source, R.id.newCarInvoice2, "field 'newCarInvoice2'", MyRadioButton.class);
    target.qualityGuarantee1 = Utils.findRequiredViewAsType(source, R.id.qualityGuarantee1, "field 'qualityGuarantee1'", MyRadioButton.class);
    target.qualityGuarantee2 = Utils.findRequiredViewAsType(source, R.id.qualityGuarantee2, "field 'qualityGuarantee2'", MyRadioButton.class);
    target.maintenanceManual1 = Utils.findRequiredViewAsType(source, R.id.maintenanceManual1, "field 'maintenanceManual1'", MyRadioButton.class);
    target.maintenanceManual2 = Utils.findRequiredViewAsType(source, R.id.maintenanceManual2, "field 'maintenanceManual2'", MyRadioButton.class);
    target.sali1 = Utils.findRequiredViewAsType(source, R.id.sali1, "field 'sali1'", MyRadioButton.class);
    target.sali2 = Utils.findRequiredViewAsType(source, R.id.sali2, "field 'sali2'", MyRadioButton.class);
    target.saliEndDate = Utils.findRequiredViewAsType(source, R.id.saliEndDate, "field 'saliEndDate'", TextView.class);
    target.commercialInsurance1 = Utils.findRequiredViewAsType(source, R.id.commercialInsurance1, "field 'commercialInsurance1'", MyRadioButton.class);
    target.commercialInsurance2 = Utils.findRequiredViewAsType(source, R.id.commercialInsurance2, "field 'commercialInsurance2'", MyRadioButton.class);
    target.commercialInsuranceEndDate = Utils.findRequiredViewAsType(source, R.id.commercialInsuranceEndDate, "field 'commercialInsuranceEndDate'", TextView.class);
    target.commercialInsurancePrice = Utils.findRequiredViewAsType(source, R.id.commercialInsurancePrice, "field 'commercialInsurancePrice'", EditText.class);
    target.transportTax1 = Utils.findRequiredViewAsType(source, R.id.transportTax1, "field 'transportTax1'", MyRadioButton.class);
    target.transportTax2 = Utils.findRequiredViewAsType(source, R.id.transportTax2, "field 'transportTax2'", MyRadioButton.class);
    target.transportTaxEndDate = Utils.findRequiredViewAsType(source, R.id.transportTaxEndDate, "field 'transportTaxEndDate'", TextView.class);
    target.customerName = Utils.findRequiredViewAsType(source, R.id.customerName, "field 'customerName'", EditText.class);
    target.customerTel = Utils.findRequiredViewAsType(source, R.id.customerTel, "field 'customerTel'", EditText.class);
    target.source = Utils.findRequiredViewAsType(source, R.id.customerSource, "field 'customerSource'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.btnView = Utils.findRequiredViewAsType(source, R.id.follow_btn_view, "field 'btnView'", RelativeLayout.class);
    // The submit button gets no field on the target; only onSubmitClick() is wired to it.
    view = Utils.findRequiredView(source, R.id.follow_submit_btn, "method 'onSubmitClick'");
    view2131296720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
    // procurementType_btn and purchaseTax_btn both call the same onClick(View) and pass the
    // clicked view, so a single handler serves both buttons.
    view = Utils.findRequiredView(source, R.id.procurementType_btn, "method 'onClick'");
    view2131297295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.purchaseTax_btn, "method 'onClick'");
    view2131297304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four date buttons (procurement, compulsory insurance end, commercial insurance end,
    // transport tax end) all route to onSelectTimeClick(View) with the clicked view.
    view = Utils.findRequiredView(source, R.id.procurementDate_btn, "method 'onSelectTimeClick'");
    view2131297292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saliEndDate_btn, "method 'onSelectTimeClick'");
    view2131297373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commercialInsuranceEndDate_btn, "method 'onSelectTimeClick'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transportTaxEndDate_btn, "method 'onSelectTimeClick'");
    view2131297524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTimeClick(p0);
      }
    });
    // The store, city and customer-source pickers call no-argument methods, so each handler is
    // tied to exactly one button.
    view = Utils.findRequiredView(source, R.id.store_btn, "method 'selectStore'");
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.carAddress_btn, "method 'selectCity'");
    view2131296398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.customerSource_btn, "method 'selectSource'");
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectSource();
      }
    });
  }

  /**
   * Breaks every link made by the constructor so the activity and its views stop referencing each
   * other through this binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    FollowUpConfirmActivity target = this.target;
    // A second call throws instead of failing with a NullPointerException on the already-cleared
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set on the target, so the activity no longer holds
    // the views after unbinding.
    target.contentView = null;
    target.navigationBar = null;
    target.typeBtn = null;
    target.type = null;
    target.editText = null;
    target.numView = null;
    target.procurementType = null;
    target.procurementPrice = null;
    target.procurementDate = null;
    target.storeName = null;
    target.ifOldNew1 = null;
    target.ifOldNew2 = null;
    target.entiretyPrice = null;
    target.newCarPrice = null;
    target.carAddress = null;
    target.purchaseTax = null;
    target.drivingLicense1 = null;
    target.drivingLicense2 = null;
    target.registrationCertificate1 = null;
    target.registrationCertificate2 = null;
    target.ifAdd1 = null;
    target.ifAdd2 = null;
    target.carKeys = null;
    target.newCarInvoice1 = null;
    target.newCarInvoice2 = null;
    target.qualityGuarantee1 = null;
    target.qualityGuarantee2 = null;
    target.maintenanceManual1 = null;
    target.maintenanceManual2 = null;
    target.sali1 = null;
    target.sali2 = null;
    target.saliEndDate = null;
    target.commercialInsurance1 = null;
    target.commercialInsurance2 = null;
    target.commercialInsuranceEndDate = null;
    target.commercialInsurancePrice = null;
    target.transportTax1 = null;
    target.transportTax2 = null;
    target.transportTaxEndDate = null;
    target.customerName = null;
    target.customerTel = null;
    target.source = null;
    target.remark = null;
    target.btnView = null;

    // Listeners are detached from each stored view because the anonymous listeners capture target;
    // left in place, they would keep the activity reachable from the views.
    view2131296725.setOnClickListener(null);
    view2131296725 = null;
    ((TextView) view2131296718).removeTextChangedListener(view2131296718TextWatcher);
    view2131296718TextWatcher = null;
    view2131296718 = null;
    view2131296720.setOnClickListener(null);
    view2131296720 = null;
    view2131297295.setOnClickListener(null);
    view2131297295 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297292.setOnClickListener(null);
    view2131297292 = null;
    view2131297373.setOnClickListener(null);
    view2131297373 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
    view2131297524.setOnClickListener(null);
    view2131297524 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
  }
}
