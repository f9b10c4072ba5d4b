/*
 * Connects OrderListFragment's refresh layout and list fields to views in the given root by id,
 * failing when one is missing or has the wrong type; unbind clears them once.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // The root must be the fragment's inflated view, since there is no constructor that takes a
    // window.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id._refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.fragment_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // Throws if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rl = null;
  }
}
