/*
 * Looks up the RecyclerView in SelectCustomSourceActivity's layout, stores it in the activity's rl
 * field, and clears that field again on unbind. The one-argument constructor roots the lookup at
 * the window's decor view. unbind throws if the target is already cleared.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class SelectCustomSourceActivity_ViewBinding implements Unbinder {
  private SelectCustomSourceActivity target;

  @UiThread
  public SelectCustomSourceActivity_ViewBinding(SelectCustomSourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCustomSourceActivity_ViewBinding(SelectCustomSourceActivity target, View source) {
    this.target = target;

    // Throws, naming rl, if the id is absent or the view is not a RecyclerView.
    target.rl = Utils.findRequiredViewAsType(source, R.id.source_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCustomSourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
  }
}
