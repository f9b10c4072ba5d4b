/*
 * Finds LingShouListActivity's refresh layout, search box and list and clears them again on
 * unbind. When only the activity is given, the search starts from the window's decor view.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LingShouListActivity_ViewBinding implements Unbinder {
  private LingShouListActivity target;

  @UiThread
  public LingShouListActivity_ViewBinding(LingShouListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LingShouListActivity_ViewBinding(LingShouListActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has the wrong
    // type, and the error names the field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id._refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.queryEt = Utils.findRequiredViewAsType(source, R.id.ling_shou_et, "field 'queryEt'", EditText.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.ling_shou_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LingShouListActivity target = this.target;
    // Calling unbind a second time throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.queryEt = null;
    target.rl = null;
  }
}
