/*
 * Links CheckInfoActivity's annotated fields and click methods to views found under a root view.
 * The constructor looks up the tab layout, pager, top bar and save text, and wires the save and
 * back clicks to save() and back(). unbind clears those fields and listeners, and it can run only
 * once.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.TopBarView;

public class CheckInfoActivity_ViewBinding implements Unbinder {
  private CheckInfoActivity target;

  private View viewSendSave;
  private View viewTopBarBack;

  @UiThread
  public CheckInfoActivity_ViewBinding(CheckInfoActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInfoActivity_ViewBinding(final CheckInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // change fails here rather than later.
    target.sendTL = Utils.findRequiredViewAsType(source, R.id.send_tl, "field 'sendTL'", TabLayout.class);
    target.sendVp = Utils.findRequiredViewAsType(source, R.id.send_vp, "field 'sendVp'", ViewPager.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar_tv, "field 'topBar'", TopBarView.class);
    // send_save is both a field and a click target, so it is found once and the same view is cast
    // and wired.
    view = Utils.findRequiredView(source, R.id.send_save, "field 'sendSave' and method 'save'");
    target.sendSave = Utils.castView(view, R.id.send_save, "field 'sendSave'", TextView.class);
    viewSendSave = view;
    // The debouncing listener lets rapid repeated taps reach save() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'back'");
    viewTopBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInfoActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendTL = null;
    target.sendVp = null;
    target.topBar = null;
    target.sendSave = null;

    // Removing the listeners drops the anonymous classes that still hold the activity.
    viewSendSave.setOnClickListener(null);
    viewSendSave = null;
    viewTopBarBack.setOnClickListener(null);
    viewTopBarBack = null;
  }
}
