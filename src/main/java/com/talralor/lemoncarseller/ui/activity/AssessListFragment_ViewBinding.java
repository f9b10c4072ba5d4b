/*
 * Fills the list fragment's refresh layout and RecyclerView fields with views found by id, and
 * clears them again in unbind.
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

public class AssessListFragment_ViewBinding implements Unbinder {
  private AssessListFragment target;

  @UiThread
  public AssessListFragment_ViewBinding(AssessListFragment target, View source) {
    this.target = target;

    // Both views are required, so a missing id fails here instead of later inside the fragment.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id._refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.fragment_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessListFragment target = this.target;
    // A second call throws, because the first call set target to null before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rl = null;
  }
}
