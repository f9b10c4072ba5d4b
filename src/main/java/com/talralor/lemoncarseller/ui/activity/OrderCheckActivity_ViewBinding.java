/*
 * Connects OrderCheckActivity's annotated fields to views in its layout by id and attaches
 * debounced click listeners to the price text and the pay button, which call getPayDetail and
 * payBtnClick. unbind clears every field and listener, and may run only once per binding.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.MyRadioButton;

public class OrderCheckActivity_ViewBinding implements Unbinder {
  private OrderCheckActivity target;

  /**
   * Kept only so unbind can detach the price text's click listener.
   */
  private View view2131297235;

  /**
   * Kept only so unbind can detach the pay button's click listener.
   */
  private View view2131297236;

  @UiThread
  public OrderCheckActivity_ViewBinding(OrderCheckActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCheckActivity_ViewBinding(final OrderCheckActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent or the view has a
    // different type.
    target.carPhotoIv = Utils.findRequiredViewAsType(source, R.id.order_check_photo, "field 'carPhotoIv'", ImageView.class);
    target.carNameTv = Utils.findRequiredViewAsType(source, R.id.order_check_carname, "field 'carNameTv'", TextView.class);
    target.carVinTv = Utils.findRequiredViewAsType(source, R.id.order_check_carvin, "field 'carVinTv'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.order_check_type, "field 'rg'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.order_check_type1, "field 'rb1'", MyRadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.order_check_type2, "field 'rb2'", MyRadioButton.class);
    // One view serves both as a bound field and as a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.order_check_money, "field 'moneyTv' and method 'getPayDetail'");
    target.moneyTv = Utils.castView(view, R.id.order_check_money, "field 'moneyTv'", TextView.class);
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPayDetail();
      }
    });
    view = Utils.findRequiredView(source, R.id.order_check_pay_btn, "field 'payBtn' and method 'payBtnClick'");
    target.payBtn = Utils.castView(view, R.id.order_check_pay_btn, "field 'payBtn'", TextView.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCheckActivity target = this.target;
    // A second call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carPhotoIv = null;
    target.carNameTv = null;
    target.carVinTv = null;
    target.rg = null;
    target.rb1 = null;
    target.rb2 = null;
    target.moneyTv = null;
    target.payBtn = null;

    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
  }
}
