/*
 * Assigns HistoryCarListActivity's recycler view and refresh layout from a root view, defaulting
 * to the window's decor view, and clears both fields on unbind. A missing or wrongly typed view
 * throws when binding.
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

public class HistoryCarListActivity_ViewBinding implements Unbinder {
  private HistoryCarListActivity target;

  @UiThread
  public HistoryCarListActivity_ViewBinding(HistoryCarListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryCarListActivity_ViewBinding(HistoryCarListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryCarListActivity target = this.target;
    // Clearing target first makes a second unbind() call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.refreshLayout = null;
  }
}
