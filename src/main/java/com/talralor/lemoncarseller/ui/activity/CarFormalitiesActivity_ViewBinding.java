/*
 * Connects CarFormalitiesActivity's single annotated RecyclerView field to the view with that id,
 * and clears it again in unbind. The one-argument constructor uses the window's decor view as the
 * search root.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class CarFormalitiesActivity_ViewBinding implements Unbinder {
  private CarFormalitiesActivity target;

  @UiThread
  public CarFormalitiesActivity_ViewBinding(CarFormalitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarFormalitiesActivity_ViewBinding(CarFormalitiesActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView.
    target.rl = Utils.findRequiredViewAsType(source, R.id.car_formalities_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarFormalitiesActivity target = this.target;
    // Unbinding twice throws, since the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
  }
}
