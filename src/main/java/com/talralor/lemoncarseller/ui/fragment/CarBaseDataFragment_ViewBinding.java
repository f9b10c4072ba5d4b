/*
 * Wires the views of a CarBaseDataFragment layout into the fragment's fields and routes its clicks
 * and VIN text edits to the fragment's handler methods; unbind reverses all of it. The constructor
 * finds each required view in the source view by resource id and casts it to the widget type the
 * field expects. Every view that gets a listener is also kept in a private field, so unbind can
 * detach that listener later without looking the view up again. Nine option rows share the
 * fragment's selected(View) handler and two date fields share selectTime(View), so those handlers
 * must tell the rows apart by the view they receive.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;

/**
 * Implements ButterKnife's Unbinder. One instance serves one fragment view hierarchy, and it can
 * be unbound only once.
 */
public class CarBaseDataFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CarBaseDataFragment target;

  /**
   * Kept so unbind can reach the VIN field after the fragment's own carVinEt reference has been
   * cleared.
   */
  private View carVinEtView;
  /**
   * The same watcher instance is kept because removeTextChangedListener only removes the exact
   * object that was added.
   */
  private TextWatcher carVinEtTextWatcher;
  /**
   * These views, down to carBaseSelectAddressBtView, are held only so unbind can clear their click
   * listeners.
   */
  private View carLicenseCityView;
  private View carManufactureTvView;
  private View carBeginRegisterTvView;
  private View carCxLlView;
  private View carPfbzLlView;
  private View carJqfsLlView;
  private View carGyxtLlView;
  private View carBsxLlView;
  private View carQdxsLlView;
  private View carCsysLlView;
  private View carClxzLlView;
  private View carSyxzLlView;
  private View carLlView;
  private View carBaseMatchBtView;
  private View carBaseSelectAddressBtView;

  /**
   * Must run on the UI thread. Each findRequired call fails with an error if the id is missing
   * from the source or the view has the wrong type, and the quoted text names the field or method
   * in that error.
   */
  @UiThread
  public CarBaseDataFragment_ViewBinding(final CarBaseDataFragment target, View source) {
    this.target = target;

    // Scratch variable, reused for every view that needs both a field and a listener.
    View view;
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadView'", LoadingLayout.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.fragment_car_base, "field 'mRootView'", LinearLayout.class);
    target.carCxTv = Utils.findRequiredViewAsType(source, R.id.car_cx_tv, "field 'carCxTv'", TextView.class);
    target.carPfbzTv = Utils.findRequiredViewAsType(source, R.id.car_pfbz_tv, "field 'carPfbzTv'", TextView.class);
    target.carJqfsTv = Utils.findRequiredViewAsType(source, R.id.car_jqfs_tv, "field 'carJqfsTv'", TextView.class);
    target.carGyxtTv = Utils.findRequiredViewAsType(source, R.id.car_gyxt_tv, "field 'carGyxtTv'", TextView.class);
    target.carBsxTv = Utils.findRequiredViewAsType(source, R.id.car_bsx_tv, "field 'carBsxTv'", TextView.class);
    target.carQdxsTv = Utils.findRequiredViewAsType(source, R.id.car_qdxs_tv, "field 'carQdxsTv'", TextView.class);
    target.carCsysTv = Utils.findRequiredViewAsType(source, R.id.car_csys_tv, "field 'carCsysTv'", TextView.class);
    target.carClxzTv = Utils.findRequiredViewAsType(source, R.id.car_clxz_tv, "field 'carClxzTv'", TextView.class);
    target.carSyxzTv = Utils.findRequiredViewAsType(source, R.id.car_syxz_tv, "field 'carSyxzTv'", TextView.class);
    target.carPpcxTv = Utils.findRequiredViewAsType(source, R.id.car_ppcx_tv, "field 'carPpcxTv'", TextView.class);
    // The VIN view is fetched untyped first because the same view is both cast into the field and
    // given the text watcher.
    view = Utils.findRequiredView(source, R.id.car_base_data_vin_et, "field 'carVinEt' and method 'inputChanged'");
    target.carVinEt = Utils.castView(view, R.id.car_base_data_vin_et, "field 'carVinEt'", EditText.class);
    carVinEtView = view;
    // Only onTextChanged does anything. It calls inputChanged after each change to the text,
    // whether the user typed it or a setText call made it.
    carVinEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.inputChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable text) {
      }
    };
    ((TextView) view).addTextChangedListener(carVinEtTextWatcher);
    target.carEngineCapacity = Utils.findRequiredViewAsType(source, R.id.car_engineCapacity_et, "field 'carEngineCapacity'", EditText.class);
    target.carMileageEt = Utils.findRequiredViewAsType(source, R.id.car_base_data_mileage_et, "field 'carMileageEt'", EditText.class);
    target.carLicenseNumber = Utils.findRequiredViewAsType(source, R.id.car_license_number, "field 'carLicenseNumber'", EditText.class);
    // Clicking the licence city view calls selectLicenseCity. The view is also cast into the
    // carLicenseCity field.
    view = Utils.findRequiredView(source, R.id.car_license_city_tv, "field 'carLicenseCity' and method 'selectLicenseCity'");
    target.carLicenseCity = Utils.castView(view, R.id.car_license_city_tv, "field 'carLicenseCity'", TextView.class);
    carLicenseCityView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread re-enables
    // clicks after the previous one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLicenseCity();
      }
    });
    target.carOriginalPrice = Utils.findRequiredViewAsType(source, R.id.car_original_price, "field 'carOriginalPrice'", EditText.class);
    target.carColorChangedRg = Utils.findRequiredViewAsType(source, R.id.car_colorChanged_rg, "field 'carColorChangedRg'", RadioGroup.class);
    target.carIsModifiRg = Utils.findRequiredViewAsType(source, R.id.car_isModification_rg, "field 'carIsModifiRg'", RadioGroup.class);
    target.carCapacityUnitRg = Utils.findRequiredViewAsType(source, R.id.car_engineCapacityUnitRg, "field 'carCapacityUnitRg'", RadioGroup.class);
    // Both date views call selectTime and pass the clicked view, so selectTime can tell the
    // manufacture date from the registration date.
    view = Utils.findRequiredView(source, R.id.car_manufacture_tv, "field 'carManufactureTv' and method 'selectTime'");
    target.carManufactureTv = Utils.castView(view, R.id.car_manufacture_tv, "field 'carManufactureTv'", TextView.class);
    carManufactureTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_beginRegister_tv, "field 'carBeginRegisterTv' and method 'selectTime'");
    target.carBeginRegisterTv = Utils.castView(view, R.id.car_beginRegister_tv, "field 'carBeginRegisterTv'", TextView.class);
    carBeginRegisterTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime(p0);
      }
    });
    // These two views are plain fields with no listeners, so unbind only needs to null them.
    target.carAddressTv = Utils.findRequiredViewAsType(source, R.id.car_address_tv, "field 'carAddressTv'", TextView.class);
    target.vinInputNumber = Utils.findRequiredViewAsType(source, R.id.car_base_vin_input_number, "field 'vinInputNumber'", TextView.class);
    // The option rows from here through car_syxz_ll have no field on the fragment. They only get a
    // click binding, which is why the text names just the method.
    view = Utils.findRequiredView(source, R.id.car_cx_ll, "method 'selected'");
    carCxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_pfbz_ll, "method 'selected'");
    carPfbzLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_jqfs_ll, "method 'selected'");
    carJqfsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_gyxt_ll, "method 'selected'");
    carGyxtLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_bsx_ll, "method 'selected'");
    carBsxLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_qdxs_ll, "method 'selected'");
    carQdxsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_csys_ll, "method 'selected'");
    carCsysLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_clxz_ll, "method 'selected'");
    carClxzLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_syxz_ll, "method 'selected'");
    carSyxzLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selected(p0);
      }
    });
    // This row calls its own handler, carLL, and passes the clicked view.
    view = Utils.findRequiredView(source, R.id.car_ll, "method 'carLL'");
    carLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.carLL(p0);
      }
    });
    // The match and address buttons call handlers that take no arguments, so the clicked view is
    // dropped.
    view = Utils.findRequiredView(source, R.id.car_base_match_bt, "method 'matchCarStyle'");
    carBaseMatchBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.matchCarStyle();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_base_select_address_bt, "method 'selectAddress'");
    carBaseSelectAddressBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAddress();
      }
    });
  }

  /**
   * Takes a local copy of target and nulls the field first, so a second call throws instead of
   * clearing twice. The anonymous listeners captured the constructor's target parameter, not the
   * field, so nulling this.target alone would leave the fragment reachable through the views. That
   * is why each listener is detached explicitly afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarBaseDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the fragment, so it holds no views from the destroyed hierarchy.
    target.loadView = null;
    target.mRootView = null;
    target.carCxTv = null;
    target.carPfbzTv = null;
    target.carJqfsTv = null;
    target.carGyxtTv = null;
    target.carBsxTv = null;
    target.carQdxsTv = null;
    target.carCsysTv = null;
    target.carClxzTv = null;
    target.carSyxzTv = null;
    target.carPpcxTv = null;
    target.carVinEt = null;
    target.carEngineCapacity = null;
    target.carMileageEt = null;
    target.carLicenseNumber = null;
    target.carLicenseCity = null;
    target.carOriginalPrice = null;
    target.carColorChangedRg = null;
    target.carIsModifiRg = null;
    target.carCapacityUnitRg = null;
    target.carManufactureTv = null;
    target.carBeginRegisterTv = null;
    target.carAddressTv = null;
    target.vinInputNumber = null;

    ((TextView) carVinEtView).removeTextChangedListener(carVinEtTextWatcher);
    // The watcher is removed using the instance stored at bind time, then both references are
    // dropped.
    carVinEtTextWatcher = null;
    carVinEtView = null;
    // Setting a null click listener removes the debouncing listener and the fragment reference it
    // captured.
    carLicenseCityView.setOnClickListener(null);
    carLicenseCityView = null;
    carManufactureTvView.setOnClickListener(null);
    carManufactureTvView = null;
    carBeginRegisterTvView.setOnClickListener(null);
    carBeginRegisterTvView = null;
    carCxLlView.setOnClickListener(null);
    carCxLlView = null;
    carPfbzLlView.setOnClickListener(null);
    carPfbzLlView = null;
    carJqfsLlView.setOnClickListener(null);
    carJqfsLlView = null;
    carGyxtLlView.setOnClickListener(null);
    carGyxtLlView = null;
    carBsxLlView.setOnClickListener(null);
    carBsxLlView = null;
    carQdxsLlView.setOnClickListener(null);
    carQdxsLlView = null;
    carCsysLlView.setOnClickListener(null);
    carCsysLlView = null;
    carClxzLlView.setOnClickListener(null);
    carClxzLlView = null;
    carSyxzLlView.setOnClickListener(null);
    carSyxzLlView = null;
    carLlView.setOnClickListener(null);
    carLlView = null;
    carBaseMatchBtView.setOnClickListener(null);
    carBaseMatchBtView = null;
    carBaseSelectAddressBtView.setOnClickListener(null);
    carBaseSelectAddressBtView = null;
  }
}
