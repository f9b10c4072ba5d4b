/*
 * Finds the RecyclerView and SmartRefreshLayout of a BidRecordListActivity by id and stores them
 * in its rl and refreshLayout fields, and unbind nulls both along with the stored target. A
 * missing id or a view of another type makes the constructor throw. Calling unbind twice throws,
 * because target is already null.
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

public class BidRecordListActivity_ViewBinding implements Unbinder {
  private BidRecordListActivity target;

  @UiThread
  public BidRecordListActivity_ViewBinding(BidRecordListActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BidRecordListActivity_ViewBinding(BidRecordListActivity target, View source) {
    this.target = target;

    target.rl = Utils.findRequiredViewAsType(source, R.id.bid_record_rl, "field 'rl'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.bid_record_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidRecordListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.refreshLayout = null;
  }
}
