/*
 * Connects CarInteriorFragment's single RecyclerView field to the view with id rl and clears it on
 * unbind. A missing or mistyped view makes the constructor throw, and a second unbind throws
 * because target is already null.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class CarInteriorFragment_ViewBinding implements Unbinder {
  private CarInteriorFragment target;

  @UiThread
  public CarInteriorFragment_ViewBinding(CarInteriorFragment target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInteriorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
  }
}
