/*
 * Binds the load view and the recycler view of a CarConfigInfoFragment from the source view by
 * resource id, and nulls both fields again on unbind.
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

/**
 * Holds its target only until unbind, and a second unbind throws.
 */
public class CarConfigInfoFragment_ViewBinding implements Unbinder {
  private CarConfigInfoFragment target;

  /**
   * Must run on the UI thread. Each lookup raises an error naming the field if the id is missing
   * or the view has another type.
   */
  @UiThread
  public CarConfigInfoFragment_ViewBinding(CarConfigInfoFragment target, View source) {
    this.target = target;

    target.loadView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadView'", LoadingLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
  }

  /**
   * Nulls target before clearing the fields, so calling unbind again throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarConfigInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadView = null;
    target.rl = null;
  }
}
