/*
 * Binds tabLayout and viewPager into CarPhotoManageActivity. It wires the back and save buttons to
 * onBack and saveClick through debouncing listeners, and undoes all of it in unbind.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.weiget.EnhanceTabLayout;

public class CarPhotoManageActivity_ViewBinding implements Unbinder {
  private CarPhotoManageActivity target;

  private View view2131296535;

  private View view2131296540;

  @UiThread
  public CarPhotoManageActivity_ViewBinding(CarPhotoManageActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPhotoManageActivity_ViewBinding(final CarPhotoManageActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.car_photo_tablayout, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.car_photo_vp, "field 'viewPager'", ViewPager.class);
    // Both buttons are click-only bindings, so only their views are kept, for unbind.
    view = Utils.findRequiredView(source, R.id.car_photo_manage_back, "method 'onBack'");
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.car_photo_save_btn, "method 'saveClick'");
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPhotoManageActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listeners releases their hold on the activity.
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
  }
}
