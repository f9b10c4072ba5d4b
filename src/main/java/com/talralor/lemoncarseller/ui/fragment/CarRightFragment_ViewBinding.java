/*
 * Binds the RecyclerView with id carhead_list into CarRightFragment.mRecyclerView, and nulls it on
 * unbind. findRequiredViewAsType throws when fragment_car_head has no view with that id or it has
 * the wrong type.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class CarRightFragment_ViewBinding implements Unbinder {
  private CarRightFragment target;

  @UiThread
  public CarRightFragment_ViewBinding(CarRightFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.carhead_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarRightFragment target = this.target;
    // target is cleared before the field, so a second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
