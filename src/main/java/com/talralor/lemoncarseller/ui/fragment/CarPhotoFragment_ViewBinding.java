/*
 * Binds the RecyclerView with id car_photo_rl into CarPhotoFragment.rl, and clears that field
 * again on unbind. findRequiredViewAsType throws if the layout has no such view or the view has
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

public class CarPhotoFragment_ViewBinding implements Unbinder {
  private CarPhotoFragment target;

  @UiThread
  public CarPhotoFragment_ViewBinding(CarPhotoFragment target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.car_photo_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPhotoFragment target = this.target;
    // Clearing target first means a second unbind call throws instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
  }
}
