/*
 * Binds the activity's EnhanceTabLayout and ViewPager fields by id and nulls them in unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches the
 * given root. Both lookups throw if a view is missing or has an unexpected type.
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

public class DspListActivity_ViewBinding implements Unbinder {
  private DspListActivity target;

  @UiThread
  public DspListActivity_ViewBinding(DspListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DspListActivity_ViewBinding(DspListActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.dsp_list_tl, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.dsp_list_vp, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DspListActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
