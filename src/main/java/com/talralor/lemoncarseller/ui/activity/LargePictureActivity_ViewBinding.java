/*
 * Finds LargePictureActivity's pager and three text views and wires the back button to
 * onViewClicked; unbind undoes all of it. The one-argument constructor searches from the window's
 * decor view.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class LargePictureActivity_ViewBinding implements Unbinder {
  private LargePictureActivity target;

  /**
   * Holds the back button so unbind can take its click listener off again.
   */
  private View view2131297073;

  @UiThread
  public LargePictureActivity_ViewBinding(LargePictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LargePictureActivity_ViewBinding(final LargePictureActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.large_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mLargeNumber = Utils.findRequiredViewAsType(source, R.id.large_num, "field 'mLargeNumber'", TextView.class);
    target.autoNameTv = Utils.findRequiredViewAsType(source, R.id.large_autoname, "field 'autoNameTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.large_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.large_back, "method 'onViewClicked'");
    view2131297073 = view;
    // The debouncing listener ignores clicks that follow too closely on another and forwards the
    // rest with the clicked view. onViewClicked then checks that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LargePictureActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mLargeNumber = null;
    target.autoNameTv = null;
    target.titleTv = null;

    // Removing the listener means the back button no longer holds a reference to the activity.
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
  }
}
