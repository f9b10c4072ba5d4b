/*
 * Binds the title bar, tab layout and view pager into CarPhotoShowActivity. There are no click
 * handlers, so unbind only clears the three fields.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.weiget.EnhanceTabLayout;
import com.talralor.znlock.library.view.NavigationBar;

public class CarPhotoShowActivity_ViewBinding implements Unbinder {
  private CarPhotoShowActivity target;

  @UiThread
  public CarPhotoShowActivity_ViewBinding(CarPhotoShowActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarPhotoShowActivity_ViewBinding(CarPhotoShowActivity target, View source) {
    this.target = target;

    target.topBarView = Utils.findRequiredViewAsType(source, R.id.car_photo_title, "field 'topBarView'", NavigationBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.car_photo_tl, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.car_photo_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarPhotoShowActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBarView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
