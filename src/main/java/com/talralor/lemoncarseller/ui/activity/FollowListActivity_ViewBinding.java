/*
 * Binds the activity's refresh layout and RecyclerView fields by id and nulls them in unbind. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches the
 * given root. Each lookup throws if a view is missing or has the wrong type.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowListActivity_ViewBinding implements Unbinder {
  private FollowListActivity target;

  @UiThread
  public FollowListActivity_ViewBinding(FollowListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FollowListActivity_ViewBinding(FollowListActivity target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.follow_up_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.follow_up_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowListActivity target = this.target;
    // Throws on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rl = null;
  }
}
