/*
 * Finds the activity's view fields by id and wires two click handlers, and unbind undoes both. The
 * one-argument constructor uses the window's decor view as the search root. Each required lookup
 * throws if its id is missing or has the wrong type, with a message naming the field or method.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class ConfirmGatherActivity_ViewBinding implements Unbinder {
  private ConfirmGatherActivity target;

  /**
   * Each clicked view is kept so unbind can detach its listener.
   */
  private View view2131296757;

  private View view2131296754;

  @UiThread
  public ConfirmGatherActivity_ViewBinding(ConfirmGatherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmGatherActivity_ViewBinding(final ConfirmGatherActivity target, View source) {
    this.target = target;

    View view;
    target.mView = Utils.findRequiredViewAsType(source, R.id.activity_confirm_gather, "field 'mView'", LinearLayout.class);
    target.gatherEt = Utils.findRequiredViewAsType(source, R.id.gather_et, "field 'gatherEt'", EditText.class);
    target.gatherImageRl = Utils.findRequiredViewAsType(source, R.id.gather_image_rl, "field 'gatherImageRl'", RecyclerView.class);
    target.gatherRemark = Utils.findRequiredViewAsType(source, R.id.gather_remark, "field 'gatherRemark'", EditText.class);
    // gather_payWay is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.gather_payWay, "field 'gatherPayWay' and method 'payWay'");
    target.gatherPayWay = Utils.castView(view, R.id.gather_payWay, "field 'gatherPayWay'", TextView.class);
    view2131296757 = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not run payWay
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payWay();
      }
    });
    // The confirm button only gets a handler and is not stored as a field.
    view = Utils.findRequiredView(source, R.id.gather_confirm_bt, "method 'onViewClicked'");
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmGatherActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mView = null;
    target.gatherEt = null;
    target.gatherImageRl = null;
    target.gatherRemark = null;
    target.gatherPayWay = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
  }
}
