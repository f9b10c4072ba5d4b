/*
 * Connects ClspDetailActivity's annotated fields and its clspClick handler to views in its layout,
 * and undoes that in unbind. The constructor looks up each required view under a root, by default
 * the window's decor view. It assigns the three fields and routes both approval buttons to
 * clspClick. unbind may run once, and it clears the fields and listeners.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.view.NavigationBar;

public class ClspDetailActivity_ViewBinding implements Unbinder {
  private ClspDetailActivity target;

  /**
   * Kept only so unbind can remove their listeners.
   */
  private View bohuiBtnView;
  private View tongguoBtnView;

  @UiThread
  public ClspDetailActivity_ViewBinding(ClspDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClspDetailActivity_ViewBinding(final ClspDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception thrown when the id is missing or has
    // the wrong type.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.detail_title, "field 'navigationBar'", NavigationBar.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.clsp_detail_rl, "field 'rl'", RecyclerView.class);
    target.spBtnView = Utils.findRequiredViewAsType(source, R.id.sp_btn_view, "field 'spBtnView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.clsp_bohui_btn, "method 'clspClick'");
    bohuiBtnView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so one quick double tap calls clspClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clspClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clsp_tongguo_btn, "method 'clspClick'");
    tongguoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clspClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClspDetailActivity target = this.target;
    // target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationBar = null;
    target.rl = null;
    target.spBtnView = null;

    bohuiBtnView.setOnClickListener(null);
    bohuiBtnView = null;
    tongguoBtnView.setOnClickListener(null);
    tongguoBtnView = null;
  }
}
