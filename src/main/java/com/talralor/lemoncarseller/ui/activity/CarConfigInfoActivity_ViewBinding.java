/*
 * Links CarConfigInfoActivity's rl field to the RecyclerView with id car_base_rl and nulls it on
 * unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails when the view is absent or is not a RecyclerView.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class CarConfigInfoActivity_ViewBinding implements Unbinder {
  private CarConfigInfoActivity target;

  @UiThread
  public CarConfigInfoActivity_ViewBinding(CarConfigInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarConfigInfoActivity_ViewBinding(CarConfigInfoActivity target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.car_base_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarConfigInfoActivity target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException rather than touch
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
  }
}
