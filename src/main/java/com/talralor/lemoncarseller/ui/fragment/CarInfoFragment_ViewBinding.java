/*
 * Connects CarInfoFragment's two view fields to views in its inflated layout and clears them
 * again. The constructor looks up each id in the source view and casts it to the field type.
 * unbind nulls both fields and may be called only once.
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

public class CarInfoFragment_ViewBinding implements Unbinder {
  private CarInfoFragment target;

  @UiThread
  public CarInfoFragment_ViewBinding(CarInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.car_info_load_view, "field 'loadView'", LoadingLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.zy_info_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadView = null;
    target.mRecyclerView = null;
  }
}
