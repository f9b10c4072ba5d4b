/*
 * Links the fragment's refresh layout and RecyclerView fields to views in the inflated layout, and
 * unbind clears them again.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WeiXiuListFragment_ViewBinding implements Unbinder {
  private WeiXiuListFragment target;

  @UiThread
  public WeiXiuListFragment_ViewBinding(WeiXiuListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or has a different view
    // type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id._refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.fragment_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeiXiuListFragment target = this.target;
    // Calling unbind a second time fails here, since the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rl = null;
  }
}
