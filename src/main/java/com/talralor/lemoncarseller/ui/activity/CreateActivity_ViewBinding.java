/*
 * Connects the views in a car-record form screen to a CreateActivity instance, using Butter Knife
 * helpers to find each view by resource id, check its type and assign it to a field of the
 * activity. Clickable views get debounced click listeners that forward to handler methods on the
 * activity, and the VIN text field gets a text watcher that forwards every change. The binding
 * keeps its own reference to each view it gave a listener. unbind() uses those references to
 * detach every listener and clear every activity field, and it may run only once per binding.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.MyRadioButton;
import com.talralor.znlock.library.view.NavigationBar;

/**
 * Holds two kinds of state: the bound activity, and one reference for each view that received a
 * listener. The listener views are kept here because several of them, such as the date buttons,
 * have no matching field on the activity, yet unbind() still needs to reach them to remove their
 * listeners.
 */
public class CreateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). A null value marks the binding as already cleared,
   * and unbind() checks it to refuse a second call.
   */
  private CreateActivity target;

  private View saoBtnView;
  private View carPhoto1View;
  private View carPhoto2View;
  private View carPhoto3View;
  /**
   * The exact watcher instance added to the VIN field is kept because removeTextChangedListener
   * removes by identity. A new instance built in unbind() would leave the original attached.
   */
  private TextWatcher vinEtTextWatcher;
  private View vinEtView;
  private View functionEtView;
  private View autoNatureEtView;
  private View autoColorEtView;
  private View carLicenseCityView;
  private View submitBtnView;
  private View saveDriftBtnView;
  private View editBtnView;
  private View cxSubmitBtnView;
  private View beginRegisterDateBtnView;
  private View manufactureDateBtnView;
  private View yearInsuranceBtnView;
  private View procurementDateBtnView;
  private View brandStyleBtnView;
  private View procurementTypeBtnView;
  private View storeBtnView;

  /**
   * Uses the window's decor view as the search root, so every id in the activity's content can be
   * found. The activity's content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public CreateActivity_ViewBinding(CreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in a fixed order, and the first missing or mistyped view aborts binding
   * with an IllegalStateException. Fields assigned before that point stay set on the activity.
   */
  @UiThread
  public CreateActivity_ViewBinding(final CreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent under source, and the
    // quoted description names the field and handler that need it. For example, a layout lacking
    // create_sao_btn fails with a message mentioning field 'saoBtn' and method 'onButtonClick'.
    view = Utils.findRequiredView(source, R.id.create_sao_btn, "field 'saoBtn' and method 'onButtonClick'");
    target.saoBtn = Utils.castView(view, R.id.create_sao_btn, "field 'saoBtn'", ImageView.class);
    saoBtnView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap calls the handler once. Its doClick replaces
    // onClick as the place to forward the event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one onButtonClick on the activity can serve the
        // scan button and the four action buttons bound further down.
        target.onButtonClick(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check, so it fits views that need a
    // field but no listener. A view of the wrong class throws IllegalStateException instead of
    // failing later with a ClassCastException.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    // All three photo slots share onSelectCarPhotoClick and differ only in the view passed to it.
    view = Utils.findRequiredView(source, R.id.item_add_info_image1, "field 'carPhoto1' and method 'onSelectCarPhotoClick'");
    target.carPhoto1 = Utils.castView(view, R.id.item_add_info_image1, "field 'carPhoto1'", ImageView.class);
    carPhoto1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCarPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_add_info_image2, "field 'carPhoto2' and method 'onSelectCarPhotoClick'");
    target.carPhoto2 = Utils.castView(view, R.id.item_add_info_image2, "field 'carPhoto2'", ImageView.class);
    carPhoto2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCarPhotoClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_add_info_image3, "field 'carPhoto3' and method 'onSelectCarPhotoClick'");
    target.carPhoto3 = Utils.castView(view, R.id.item_add_info_image3, "field 'carPhoto3'", ImageView.class);
    carPhoto3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectCarPhotoClick(p0);
      }
    });
    target.createBottomView = Utils.findRequiredViewAsType(source, R.id.create_bottom_view, "field 'createBottomView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.vin_et, "field 'vinEt' and method 'onInputChange'");
    target.vinEt = Utils.castView(view, R.id.vin_et, "field 'vinEt'", EditText.class);
    vinEtView = view;
    // Only onTextChanged forwards to the activity; the other two callbacks are deliberately empty.
    // The forward runs on every edit, including text set from code, and it carries no arguments,
    // so onInputChange must read the field's current contents itself.
    vinEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onInputChange();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(vinEtTextWatcher);
    // The bindings from here on are field-only, with no listener to track and no entry in the view
    // reference fields.
    target.vinNum = Utils.findRequiredViewAsType(source, R.id.vin_num, "field 'vinNum'", TextView.class);
    target.brandStyle = Utils.findRequiredViewAsType(source, R.id.brandStyle, "field 'brandStyle'", TextView.class);
    target.mileageEt = Utils.findRequiredViewAsType(source, R.id.mileage_et, "field 'mileageEt'", EditText.class);
    target.beginRegisterDateEt = Utils.findRequiredViewAsType(source, R.id.beginRegisterDate_et, "field 'beginRegisterDateEt'", TextView.class);
    target.plateNumEt = Utils.findRequiredViewAsType(source, R.id.plateNum_et, "field 'plateNumEt'", EditText.class);
    // The function, nature and colour fields share onSelected, which receives the tapped view so
    // it can tell the three apart.
    view = Utils.findRequiredView(source, R.id.function_et, "field 'functionEt' and method 'onSelected'");
    target.functionEt = Utils.castView(view, R.id.function_et, "field 'functionEt'", TextView.class);
    functionEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelected(p0);
      }
    });
    target.engineNumberEt = Utils.findRequiredViewAsType(source, R.id.engineNumber_et, "field 'engineNumberEt'", EditText.class);
    target.engineCapacityEt = Utils.findRequiredViewAsType(source, R.id.engineCapacity_et, "field 'engineCapacityEt'", EditText.class);
    target.manufactureDateEt = Utils.findRequiredViewAsType(source, R.id.manufactureDate_et, "field 'manufactureDateEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.autoNature_et, "field 'autoNatureEt' and method 'onSelected'");
    target.autoNatureEt = Utils.castView(view, R.id.autoNature_et, "field 'autoNatureEt'", TextView.class);
    autoNatureEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.autoColor_et, "field 'autoColorEt' and method 'onSelected'");
    target.autoColorEt = Utils.castView(view, R.id.autoColor_et, "field 'autoColorEt'", TextView.class);
    autoColorEtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelected(p0);
      }
    });
    // Unlike most handlers, selectLicenseCity takes no arguments, so the clicked view is not
    // forwarded.
    view = Utils.findRequiredView(source, R.id.car_license_city_tv, "field 'carLicenseCity' and method 'selectLicenseCity'");
    target.carLicenseCity = Utils.castView(view, R.id.car_license_city_tv, "field 'carLicenseCity'", TextView.class);
    carLicenseCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLicenseCity();
      }
    });
    target.yearInsuranceEt = Utils.findRequiredViewAsType(source, R.id.yearInsurance_et, "field 'yearInsuranceEt'", TextView.class);
    target.transferNumberEt = Utils.findRequiredViewAsType(source, R.id.transferNumber_et, "field 'transferNumberEt'", EditText.class);
    // The submit, save, edit and cxSubmit buttons all route to the same onButtonClick as the scan
    // button above.
    view = Utils.findRequiredView(source, R.id.create_submit_btn, "field 'submitBtn' and method 'onButtonClick'");
    target.submitBtn = Utils.castView(view, R.id.create_submit_btn, "field 'submitBtn'", TextView.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_save_drift_btn, "field 'saveDriftBtn' and method 'onButtonClick'");
    target.saveDriftBtn = Utils.castView(view, R.id.create_save_drift_btn, "field 'saveDriftBtn'", TextView.class);
    saveDriftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_edit_btn, "field 'editBtn' and method 'onButtonClick'");
    target.editBtn = Utils.castView(view, R.id.create_edit_btn, "field 'editBtn'", TextView.class);
    editBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_cxSubmit_btn, "field 'cxSubmitBtn' and method 'onButtonClick'");
    target.cxSubmitBtn = Utils.castView(view, R.id.create_cxSubmit_btn, "field 'cxSubmitBtn'", TextView.class);
    cxSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.caigouContentView = Utils.findRequiredViewAsType(source, R.id.caigou_content_view, "field 'caigouContentView'", LinearLayout.class);
    target.procurementType = Utils.findRequiredViewAsType(source, R.id.procurementType, "field 'procurementType'", TextView.class);
    target.procurementPrice = Utils.findRequiredViewAsType(source, R.id.procurementPrice, "field 'procurementPrice'", EditText.class);
    target.procurementDate = Utils.findRequiredViewAsType(source, R.id.procurementDate, "field 'procurementDate'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.storeName, "field 'storeName'", TextView.class);
    // Both radio buttons must be MyRadioButton instances; a plain RadioButton in the layout fails
    // the type check.
    target.ifOldNew1 = Utils.findRequiredViewAsType(source, R.id.ifOldNew1, "field 'ifOldNew1'", MyRadioButton.class);
    target.ifOldNew2 = Utils.findRequiredViewAsType(source, R.id.ifOldNew2, "field 'ifOldNew2'", MyRadioButton.class);
    target.entiretyPrice = Utils.findRequiredViewAsType(source, R.id.entiretyPrice, "field 'entiretyPrice'", EditText.class);
    // Method-only binding: the button is not stored on the activity, so this class's field is the
    // only reference kept for removing its listener. All four date buttons share onSelectedDate.
    view = Utils.findRequiredView(source, R.id.beginRegisterDate_btn, "method 'onSelectedDate'");
    beginRegisterDateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manufactureDate_btn, "method 'onSelectedDate'");
    manufactureDateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yearInsurance_btn, "method 'onSelectedDate'");
    yearInsuranceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedDate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.procurementDate_btn, "method 'onSelectedDate'");
    procurementDateBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectedDate(p0);
      }
    });
    // selectBrandClick, onProcurementTypeClick and selectStore take no view, so each is tied to a
    // single button.
    view = Utils.findRequiredView(source, R.id.brandStyle_btn, "method 'selectBrandClick'");
    brandStyleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBrandClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.procurementType_btn, "method 'onProcurementTypeClick'");
    procurementTypeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProcurementTypeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.store_btn, "method 'selectStore'");
    storeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectStore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateActivity target = this.target;
    // A second call throws rather than silently doing nothing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so a repeated call is rejected even if a later
    // step throws partway through.
    this.target = null;

    // Nulling every bound field releases the activity's hold on its views. Code that still reads
    // these fields after unbind() gets null.
    target.saoBtn = null;
    target.navigationBar = null;
    target.carPhoto1 = null;
    target.carPhoto2 = null;
    target.carPhoto3 = null;
    target.createBottomView = null;
    target.vinEt = null;
    target.vinNum = null;
    target.brandStyle = null;
    target.mileageEt = null;
    target.beginRegisterDateEt = null;
    target.plateNumEt = null;
    target.functionEt = null;
    target.engineNumberEt = null;
    target.engineCapacityEt = null;
    target.manufactureDateEt = null;
    target.autoNatureEt = null;
    target.autoColorEt = null;
    target.carLicenseCity = null;
    target.yearInsuranceEt = null;
    target.transferNumberEt = null;
    target.submitBtn = null;
    target.saveDriftBtn = null;
    target.editBtn = null;
    target.cxSubmitBtn = null;
    target.caigouContentView = null;
    target.procurementType = null;
    target.procurementPrice = null;
    target.procurementDate = null;
    target.storeName = null;
    target.ifOldNew1 = null;
    target.ifOldNew2 = null;
    target.entiretyPrice = null;

    // Each anonymous listener captures the activity. Clearing the listener on the view breaks the
    // path from the view hierarchy back to the activity, and nulling the reference drops this
    // binding's hold on the view.
    saoBtnView.setOnClickListener(null);
    saoBtnView = null;
    carPhoto1View.setOnClickListener(null);
    carPhoto1View = null;
    carPhoto2View.setOnClickListener(null);
    carPhoto2View = null;
    carPhoto3View.setOnClickListener(null);
    carPhoto3View = null;
    ((TextView) vinEtView).removeTextChangedListener(vinEtTextWatcher);
    // The watcher was removed from the VIN field just above, before either reference is dropped.
    // That removal relies on vinEtView still being the TextView it was cast to when bound.
    vinEtTextWatcher = null;
    vinEtView = null;
    functionEtView.setOnClickListener(null);
    functionEtView = null;
    autoNatureEtView.setOnClickListener(null);
    autoNatureEtView = null;
    autoColorEtView.setOnClickListener(null);
    autoColorEtView = null;
    carLicenseCityView.setOnClickListener(null);
    carLicenseCityView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    saveDriftBtnView.setOnClickListener(null);
    saveDriftBtnView = null;
    editBtnView.setOnClickListener(null);
    editBtnView = null;
    cxSubmitBtnView.setOnClickListener(null);
    cxSubmitBtnView = null;
    // The date, brand, procurement type and store buttons are detached the same way, even though
    // the activity never held fields for them.
    beginRegisterDateBtnView.setOnClickListener(null);
    beginRegisterDateBtnView = null;
    manufactureDateBtnView.setOnClickListener(null);
    manufactureDateBtnView = null;
    yearInsuranceBtnView.setOnClickListener(null);
    yearInsuranceBtnView = null;
    procurementDateBtnView.setOnClickListener(null);
    procurementDateBtnView = null;
    brandStyleBtnView.setOnClickListener(null);
    brandStyleBtnView = null;
    procurementTypeBtnView.setOnClickListener(null);
    procurementTypeBtnView = null;
    storeBtnView.setOnClickListener(null);
    storeBtnView = null;
  }
}
