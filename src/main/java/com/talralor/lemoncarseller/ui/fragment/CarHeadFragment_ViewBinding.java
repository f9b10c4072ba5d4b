/*
 * Attaches CarHeadFragment's loading view and list to its layout by id, and clears both in unbind,
 * which throws if called twice.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;

public class CarHeadFragment_ViewBinding implements Unbinder {
  private CarHeadFragment target;

  @UiThread
  public CarHeadFragment_ViewBinding(CarHeadFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected type.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadView'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.carhead_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields so any second call fails the null check.
    CarHeadFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadView = null;
    target.mRecyclerView = null;
  }
}
