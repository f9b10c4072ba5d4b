/*
 * Connects the confirm screen's image, three text fields and confirm button to the activity and
 * routes button clicks to onViewClicked. On unbind it clears the fields and removes the listener.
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

public class DrivingCardConfirmActivity_ViewBinding implements Unbinder {
  private DrivingCardConfirmActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View confirmBtn;

  @UiThread
  public DrivingCardConfirmActivity_ViewBinding(DrivingCardConfirmActivity target) {
    // The window's decor view is the lookup root by default.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrivingCardConfirmActivity_ViewBinding(final DrivingCardConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    target.vinImage = Utils.findRequiredViewAsType(source, R.id.vin_image, "field 'vinImage'", ImageView.class);
    target.vinEt = Utils.findRequiredViewAsType(source, R.id.vin_et, "field 'vinEt'", EditText.class);
    target.plateNumEt = Utils.findRequiredViewAsType(source, R.id.plateNum_et, "field 'plateNumEt'", EditText.class);
    target.engineNumberEt = Utils.findRequiredViewAsType(source, R.id.engineNumber_et, "field 'engineNumberEt'", EditText.class);
    // The button is required even though no field holds it; a missing id fails here, naming the
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onViewClicked'");
    confirmBtn = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not call onViewClicked twice.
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
    DrivingCardConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.vinImage = null;
    target.vinEt = null;
    target.plateNumEt = null;
    target.engineNumberEt = null;

    confirmBtn.setOnClickListener(null);
    confirmBtn = null;
  }
}
