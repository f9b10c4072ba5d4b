/*
 * Connects CarLeftFragment's RecyclerView field to the view with id carhead_list and clears it on
 * unbind. Lookup fails with an exception if the view is absent or not a RecyclerView, and calling
 * unbind twice throws IllegalStateException.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class CarLeftFragment_ViewBinding implements Unbinder {
  private CarLeftFragment target;

  @UiThread
  public CarLeftFragment_ViewBinding(CarLeftFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.carhead_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLeftFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
