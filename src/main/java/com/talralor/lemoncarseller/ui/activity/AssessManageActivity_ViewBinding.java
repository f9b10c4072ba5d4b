/*
 * Connects AssessManageActivity's search box, tab layout and pager fields to views found by id,
 * and routes the add and search buttons to addBtnClick and onSearchClick. The constructor does all
 * the lookups, and unbind reverses them by clearing the fields and removing both click listeners.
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

public class AssessManageActivity_ViewBinding implements Unbinder {
  private AssessManageActivity target;

  private View addBtnView;

  private View searchBtnView;

  @UiThread
  public AssessManageActivity_ViewBinding(AssessManageActivity target) {
    // With no root given, the search starts from the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessManageActivity_ViewBinding(final AssessManageActivity target, View source) {
    this.target = target;

    target.searchEt = Utils.findRequiredViewAsType(source, R.id.assess_manage_et, "field 'searchEt'", EditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.pg_manage_tl, "field 'tabLayout'", EnhanceTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pg_manage_vp, "field 'viewPager'", ViewPager.class);
    addBtnView = Utils.findRequiredView(source, R.id.pg_manage_add_btn, "method 'addBtnClick'");
    // DebouncingOnClickListener drops a click that comes right after another one, so a quick
    // double tap runs addBtnClick once.
    addBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addBtnClick();
      }
    });
    searchBtnView = Utils.findRequiredView(source, R.id.assess_manage_search_btn, "method 'onSearchClick'");
    searchBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessManageActivity target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEt = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listeners are removed so the buttons no longer keep the activity they capture.
    addBtnView.setOnClickListener(null);
    addBtnView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
