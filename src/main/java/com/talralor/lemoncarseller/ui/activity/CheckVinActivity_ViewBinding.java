/*
 * Links CheckVinActivity's image and VIN fields and its button click to views under a root view,
 * and clears them again in unbind. The button goes through a debouncing listener to onViewClicked.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class CheckVinActivity_ViewBinding implements Unbinder {
  private CheckVinActivity target;

  private View viewCheckVinBtn;

  @UiThread
  public CheckVinActivity_ViewBinding(CheckVinActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckVinActivity_ViewBinding(final CheckVinActivity target, View source) {
    this.target = target;

    View view;
    target.checkVinImage = Utils.findRequiredViewAsType(source, R.id.check_vin_image, "field 'checkVinImage'", ImageView.class);
    target.checkVinEt = Utils.findRequiredViewAsType(source, R.id.check_vin_et, "field 'checkVinEt'", EditText.class);
    // The button is only a click target with no field, so only the view itself is kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.check_vin_btn, "method 'onViewClicked'");
    viewCheckVinBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckVinActivity target = this.target;
    // Throws if unbind runs twice, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkVinImage = null;
    target.checkVinEt = null;

    // Clearing the listener stops the button from keeping the activity reachable after unbind.
    viewCheckVinBtn.setOnClickListener(null);
    viewCheckVinBtn = null;
  }
}
