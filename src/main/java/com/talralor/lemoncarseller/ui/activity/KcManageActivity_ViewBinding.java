/*
 * Butter Knife view binding for KcManageActivity. It fills the tab layout and pager fields and
 * attaches a debouncing click listener to kc_manage_btn that calls onBtnClick. unbind clears the
 * fields, removes that listener and releases the target, and a second unbind throws.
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

public class KcManageActivity_ViewBinding implements Unbinder {
  private KcManageActivity target;

  /**
   * Holds the button that received the listener, so unbind can detach it.
   */
  private View view2131297067;

  @UiThread
  public KcManageActivity_ViewBinding(KcManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KcManageActivity_ViewBinding(final KcManageActivity target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.kc_manage_tl, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.kc_manage_vp, "field 'viewPager'", ViewPager.class);
    // The button is looked up only to receive the listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.kc_manage_btn, "method 'onBtnClick'");
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KcManageActivity target = this.target;
    // target is cleared right after this check, which makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener drops the button's reference to the activity through the anonymous
    // listener.
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
  }
}
