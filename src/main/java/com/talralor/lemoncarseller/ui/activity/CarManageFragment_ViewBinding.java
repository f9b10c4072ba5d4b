/*
 * Connects CarManageFragment's tab container, tab layout and view pager to the fragment's inflated
 * view, and unbind clears them again. Each lookup is required, so a missing id fails at bind time.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class CarManageFragment_ViewBinding implements Unbinder {
  private CarManageFragment target;

  /**
   * Takes the source view explicitly, because a fragment has no window of its own to search.
   */
  @UiThread
  public CarManageFragment_ViewBinding(CarManageFragment target, View source) {
    this.target = target;

    target.tabView = Utils.findRequiredViewAsType(source, R.id.fragment_car_manage_tabview, "field 'tabView'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_car_manage_tl, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_car_manage_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManageFragment target = this.target;
    // A second unbind throws, since the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabView = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
