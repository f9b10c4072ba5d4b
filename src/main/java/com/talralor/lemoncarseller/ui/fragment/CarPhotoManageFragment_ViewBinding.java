/*
 * Binds the RecyclerView with id car_photo_manage_rl into CarPhotoManageFragment.rl, and nulls it
 * on unbind. findRequiredViewAsType throws when the view is missing from the layout or is not a
 * RecyclerView.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class CarPhotoManageFragment_ViewBinding implements Unbinder {
  private CarPhotoManageFragment target;

  @UiThread
  public CarPhotoManageFragment_ViewBinding(CarPhotoManageFragment target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.car_photo_manage_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPhotoManageFragment target = this.target;
    // target is cleared before the field is reset, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
  }
}
