/*
 * Binds the RecyclerView of a CarDqFragment from the source view and nulls it on unbind.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

/**
 * Keeps its target only until unbind, and a second unbind throws.
 */
public class CarDqFragment_ViewBinding implements Unbinder {
  private CarDqFragment target;

  /**
   * Must run on the UI thread. The lookup raises an error naming mRecyclerView if carhead_list is
   * missing or is not a RecyclerView.
   */
  @UiThread
  public CarDqFragment_ViewBinding(CarDqFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.carhead_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  /**
   * Nulls target first, so calling unbind again throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CarDqFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
