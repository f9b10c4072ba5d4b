/*
 * Wires a CarFormalitiesFragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's fields, and attaches click listeners and text watchers that forward
 * to the fragment's handler methods. Views that carry a listener are also kept in this object's
 * own fields, because unbind needs them to detach those listeners after the fragment's fields are
 * cleared. Construction needs the layout to exist already, and unbind may run only once per
 * instance, since a second call throws.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class CarFormalitiesFragment_ViewBinding implements Unbinder {
  private CarFormalitiesFragment target;

  /**
   * Views with listeners attached, kept here so unbind can reach them, including the three
   * insurance buttons that have no field on the fragment at all.
   */
  private View keysNumberRef;
  /**
   * Each watcher is stored so the same instance can later be passed to removeTextChangedListener;
   * a fresh anonymous instance would not match the one that was added.
   */
  private TextWatcher transferNumberTextWatcher;
  private View transferNumberRef;
  private TextWatcher illegalPriceTextWatcher;
  private View illegalPriceRef;
  private TextWatcher illegalScoreTextWatcher;
  private View illegalScoreRef;
  private View purchaseTaxRef;
  private View yearInsuranceRef;
  private View compulsoryInsuranceRef;
  private View businessInsuranceRef;

  /**
   * Must run on the main thread. Each required lookup throws if the id is absent from source or
   * the view has another type, and the quoted description names the field or method in that error,
   * so the first missing view in this order is the one reported.
   */
  @UiThread
  public CarFormalitiesFragment_ViewBinding(final CarFormalitiesFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the cast field and the
    // listener come from the same lookup.
    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.fragment_car_formalitise, "field 'mRootView'", LinearLayout.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadView'", LoadingLayout.class);
    target.showxuView1 = Utils.findRequiredViewAsType(source, R.id.shouxu_fl1, "field 'showxuView1'", FrameLayout.class);
    target.showxuView3 = Utils.findRequiredViewAsType(source, R.id.shouxu_fl3, "field 'showxuView3'", FrameLayout.class);
    target.showxuView4 = Utils.findRequiredViewAsType(source, R.id.shouxu_fl4, "field 'showxuView4'", FrameLayout.class);
    target.showxuView5 = Utils.findRequiredViewAsType(source, R.id.shouxu_fl5, "field 'showxuView5'", LinearLayout.class);
    target.fapiaoView = Utils.findRequiredViewAsType(source, R.id.fapiao_fl1, "field 'fapiaoView'", FrameLayout.class);
    target.drivingRg = Utils.findRequiredViewAsType(source, R.id.driving_rg, "field 'drivingRg'", RadioGroup.class);
    target.registerRg = Utils.findRequiredViewAsType(source, R.id.register_rg, "field 'registerRg'", RadioGroup.class);
    target.invoiceRg = Utils.findRequiredViewAsType(source, R.id.invoice_rg, "field 'invoiceRg'", RadioGroup.class);
    target.qualityRg = Utils.findRequiredViewAsType(source, R.id.quality_rg, "field 'qualityRg'", RadioGroup.class);
    target.maintenanceManualRg = Utils.findRequiredViewAsType(source, R.id.maintenance_manual_rg, "field 'maintenanceManualRg'", RadioGroup.class);
    target.instructionRg = Utils.findRequiredViewAsType(source, R.id.instruction_rg, "field 'instructionRg'", RadioGroup.class);
    target.illegalRg = Utils.findRequiredViewAsType(source, R.id.illegal_rg, "field 'illegalRg'", RadioGroup.class);
    target.transferRg = Utils.findRequiredViewAsType(source, R.id.transfer_rg, "field 'transferRg'", RadioGroup.class);
    target.costPriceRg = Utils.findRequiredViewAsType(source, R.id.costPrice_rg, "field 'costPriceRg'", RadioGroup.class);
    target.illegalWhoRg = Utils.findRequiredViewAsType(source, R.id.illegalWho_rg, "field 'illegalWhoRg'", RadioGroup.class);
    target.freightWhoRg = Utils.findRequiredViewAsType(source, R.id.freightWho_rg, "field 'freightWhoRg'", RadioGroup.class);
    target.mentionFeeWhoRg = Utils.findRequiredViewAsType(source, R.id.mentionFeeWho_rg, "field 'mentionFeeWhoRg'", RadioGroup.class);
    target.transferFeeRg = Utils.findRequiredViewAsType(source, R.id.transferFee_rg, "field 'transferFeeRg'", RadioGroup.class);
    target.yearInsuranceTv = Utils.findRequiredViewAsType(source, R.id.yearInsurance_tv, "field 'yearInsuranceTv'", TextView.class);
    target.compulsoryInsuranceTv = Utils.findRequiredViewAsType(source, R.id.compulsoryInsurance_tv, "field 'compulsoryInsuranceTv'", TextView.class);
    target.businessInsuranceTv = Utils.findRequiredViewAsType(source, R.id.businessInsurance_tv, "field 'businessInsuranceTv'", TextView.class);
    // keys_number is found once and serves both as the carKeysEt field and as a click source;
    // onViewClicked2 receives the clicked view, which is how it can tell this view apart from
    // purchaseTax_tv, the other view sharing that handler.
    view = Utils.findRequiredView(source, R.id.keys_number, "field 'carKeysEt' and method 'onViewClicked2'");
    target.carKeysEt = Utils.castView(view, R.id.keys_number, "field 'carKeysEt'", TextView.class);
    keysNumberRef = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click's
    // reset is still pending on the main thread, so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.transferNumber_et, "field 'transferNumberEt' and method 'onChangeTransferNumber'");
    target.transferNumberEt = Utils.castView(view, R.id.transferNumber_et, "field 'transferNumberEt'", EditText.class);
    transferNumberRef = view;
    // Only onTextChanged forwards, and the fragment's handler takes no arguments, so it must read
    // transferNumberEt itself. The watcher fires on every change, including text set from code, so
    // the handler also runs while the fragment fills the form.
    transferNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangeTransferNumber();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(transferNumberTextWatcher);
    // Same pattern as the transfer count: every change to the illegal price text calls
    // onChangeIllegalPrice, which reads the field itself.
    view = Utils.findRequiredView(source, R.id.illegalPrice_et, "field 'illegalPriceEt' and method 'onChangeIllegalPrice'");
    target.illegalPriceEt = Utils.castView(view, R.id.illegalPrice_et, "field 'illegalPriceEt'", EditText.class);
    illegalPriceRef = view;
    illegalPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangeIllegalPrice();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(illegalPriceTextWatcher);
    // Same pattern again for the illegal score text, forwarding each change to
    // onChangeIllegalScore.
    view = Utils.findRequiredView(source, R.id.illegalScore_et, "field 'illegalScoreEt' and method 'onChangeIllegalScore'");
    target.illegalScoreEt = Utils.castView(view, R.id.illegalScore_et, "field 'illegalScoreEt'", EditText.class);
    illegalScoreRef = view;
    illegalScoreTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onChangeIllegalScore();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(illegalScoreTextWatcher);
    // Shares onViewClicked2 with keys_number; the passed view distinguishes the two.
    view = Utils.findRequiredView(source, R.id.purchaseTax_tv, "field 'purchaseTaxTv' and method 'onViewClicked2'");
    target.purchaseTaxTv = Utils.castView(view, R.id.purchaseTax_tv, "field 'purchaseTaxTv'", TextView.class);
    purchaseTaxRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2(p0);
      }
    });
    // Plain lookup with no listener, so no reference is kept for unbind.
    target.illegalView = Utils.findRequiredViewAsType(source, R.id.illegalView, "field 'illegalView'", LinearLayout.class);
    // The three insurance buttons are never stored on the fragment; they exist here only as click
    // sources for onViewClicked, and the passed view is the only thing that tells that shared
    // handler which one was tapped.
    view = Utils.findRequiredView(source, R.id.yearInsurance_bt, "method 'onViewClicked'");
    yearInsuranceRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.compulsoryInsurance_bt, "method 'onViewClicked'");
    compulsoryInsuranceRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.businessInsurance_bt, "method 'onViewClicked'");
    businessInsuranceRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reads and clears target first, so a second call hits the null check and throws instead of
   * touching fields that are already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarFormalitiesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields drops its references into the view tree so those views can be
    // reclaimed while the fragment object lives on; the fragment must not use these fields after
    // unbind.
    target.mRootView = null;
    target.loadView = null;
    target.showxuView1 = null;
    target.showxuView3 = null;
    target.showxuView4 = null;
    target.showxuView5 = null;
    target.fapiaoView = null;
    target.drivingRg = null;
    target.registerRg = null;
    target.invoiceRg = null;
    target.qualityRg = null;
    target.maintenanceManualRg = null;
    target.instructionRg = null;
    target.illegalRg = null;
    target.transferRg = null;
    target.costPriceRg = null;
    target.illegalWhoRg = null;
    target.freightWhoRg = null;
    target.mentionFeeWhoRg = null;
    target.transferFeeRg = null;
    target.yearInsuranceTv = null;
    target.compulsoryInsuranceTv = null;
    target.businessInsuranceTv = null;
    target.carKeysEt = null;
    target.transferNumberEt = null;
    target.illegalPriceEt = null;
    target.illegalScoreEt = null;
    target.purchaseTaxTv = null;
    target.illegalView = null;

    // Listeners are detached through the saved references because the fragment fields above are
    // already null; otherwise the views would keep the anonymous listeners, and through them the
    // fragment, reachable.
    keysNumberRef.setOnClickListener(null);
    keysNumberRef = null;
    ((TextView) transferNumberRef).removeTextChangedListener(transferNumberTextWatcher);
    // The watcher field is nulled only after removal, since removal needs the exact instance that
    // was added.
    transferNumberTextWatcher = null;
    transferNumberRef = null;
    ((TextView) illegalPriceRef).removeTextChangedListener(illegalPriceTextWatcher);
    illegalPriceTextWatcher = null;
    illegalPriceRef = null;
    ((TextView) illegalScoreRef).removeTextChangedListener(illegalScoreTextWatcher);
    illegalScoreTextWatcher = null;
    illegalScoreRef = null;
    purchaseTaxRef.setOnClickListener(null);
    purchaseTaxRef = null;
    yearInsuranceRef.setOnClickListener(null);
    yearInsuranceRef = null;
    compulsoryInsuranceRef.setOnClickListener(null);
    compulsoryInsuranceRef = null;
    businessInsuranceRef.setOnClickListener(null);
    businessInsuranceRef = null;
  }
}
