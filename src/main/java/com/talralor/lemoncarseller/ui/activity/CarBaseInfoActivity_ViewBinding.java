/*
 * Links CarBaseInfoActivity's rl field to the RecyclerView with id car_base_rl and clears that
 * link on unbind. The one-argument constructor searches the activity window's decor view.
 * findRequiredViewAsType fails if the view is missing or has another type. unbind may run only
 * once.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class CarBaseInfoActivity_ViewBinding implements Unbinder {
  private CarBaseInfoActivity target;

  @UiThread
  public CarBaseInfoActivity_ViewBinding(CarBaseInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBaseInfoActivity_ViewBinding(CarBaseInfoActivity target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.car_base_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBaseInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
  }
}
