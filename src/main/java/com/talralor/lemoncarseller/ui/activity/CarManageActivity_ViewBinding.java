/*
 * Connects CarManageActivity's search field, tab layout, view pager and search button to its
 * layout, and unbind reverses that wiring. Each lookup is required, so a missing id or a view of
 * another type fails during binding rather than leaving a null field.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.ui.weiget.EnhanceTabLayout;

public class CarManageActivity_ViewBinding implements Unbinder {
  private CarManageActivity target;

  private View carManageSearchBtn;

  @UiThread
  public CarManageActivity_ViewBinding(CarManageActivity target) {
    // Searches from the activity's decor view, so the ids may sit anywhere in its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarManageActivity_ViewBinding(final CarManageActivity target, View source) {
    this.target = target;

    View view;
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.car_manage_et, "field 'searchEt'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.car_manage_tl, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.car_manage_vp, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.car_manage_search_btn, "method 'onSearchClick'");
    carManageSearchBtn = view;
    // Taps in quick succession are dropped, so one tap posts a single query.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManageActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the click listener drops the button's hold on the activity.
    carManageSearchBtn.setOnClickListener(null);
    carManageSearchBtn = null;
  }
}
