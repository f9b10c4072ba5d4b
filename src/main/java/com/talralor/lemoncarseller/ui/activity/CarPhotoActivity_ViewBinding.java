/*
 * Connects CarPhotoActivity to its layout. The constructor looks up both RecyclerViews and the
 * save button in the source view, stores them in the activity's fields, and attaches debouncing
 * click listeners that call savePhoto and onBack. unbind reverses this and may run only once per
 * binding.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class CarPhotoActivity_ViewBinding implements Unbinder {
  private CarPhotoActivity target;

  private View view2131296539;

  private View view2131296527;

  @UiThread
  public CarPhotoActivity_ViewBinding(CarPhotoActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPhotoActivity_ViewBinding(final CarPhotoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type.
    target.carPhotoRl = Utils.findRequiredViewAsType(source, R.id.car_photo_rl, "field 'carPhotoRl'", RecyclerView.class);
    target.carPhotoRl2 = Utils.findRequiredViewAsType(source, R.id.car_photo_rl2, "field 'carPhotoRl2'", RecyclerView.class);
    // The save button is both a field and a click target, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.car_photo_save_bt, "field 'carPhotoSaveBt' and method 'savePhoto'");
    target.carPhotoSaveBt = Utils.castView(view, R.id.car_photo_save_bt, "field 'carPhotoSaveBt'", Button.class);
    // The view is kept so that unbind can remove the listener later.
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savePhoto();
      }
    });
    // The back button only gets a click handler; there is no activity field for it.
    view = Utils.findRequiredView(source, R.id.car_photo_back_bt, "method 'onBack'");
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPhotoActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carPhotoRl = null;
    target.carPhotoRl2 = null;
    target.carPhotoSaveBt = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
  }
}
