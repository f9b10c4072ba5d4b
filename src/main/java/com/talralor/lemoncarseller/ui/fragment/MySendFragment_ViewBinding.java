/*
 * Butter Knife binding for MySendFragment. The constructor finds the list and the refresh layout
 * in the inflated view and stores them in the fragment's fields. unbind clears both fields, and a
 * second call throws.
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

public class MySendFragment_ViewBinding implements Unbinder {
  private MySendFragment target;

  @UiThread
  public MySendFragment_ViewBinding(MySendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not in the layout or the view is not of the
    // given type, and the quoted text names the field in that message.
    target.mySendRl = Utils.findRequiredViewAsType(source, R.id.my_send_rl, "field 'mySendRl'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.my_send_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind fails at the check above.
    this.target = null;

    target.mySendRl = null;
    target.refreshLayout = null;
  }
}
