/*
 * Looks up the RecyclerView in SelectOptionActivity's layout, stores it in the activity's
 * mRecyclerView field, and clears it on unbind. The one-argument constructor roots the lookup at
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

public class SelectOptionActivity_ViewBinding implements Unbinder {
  private SelectOptionActivity target;

  @UiThread
  public SelectOptionActivity_ViewBinding(SelectOptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectOptionActivity_ViewBinding(SelectOptionActivity target, View source) {
    this.target = target;

    // Throws, naming mRecyclerView, if the id is absent or the view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_option_rl, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
