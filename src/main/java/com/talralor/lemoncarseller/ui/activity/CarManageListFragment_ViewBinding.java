/*
 * Looks up the refresh layout and the RecyclerView in the inflated view, stores them in the
 * fragment's bound fields, and clears them again on unbind.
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

public class CarManageListFragment_ViewBinding implements Unbinder {
  private CarManageListFragment target;

  @UiThread
  public CarManageListFragment_ViewBinding(CarManageListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, naming the field, if the id is missing or the view has a
    // different type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id._refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.fragment_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManageListFragment target = this.target;
    // Since target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rl = null;
  }
}
