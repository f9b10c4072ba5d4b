/*
 * Connects SelectBrandActivity's brand RecyclerView, WaveSideBarView and TopBarView fields to
 * their layout ids, and sets them back to null on unbind. The one-argument constructor searches
 * from the window's decor view. No click listeners are attached here; the activity sets its own in
 * initListener.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.TopBarView;
import com.talralor.znlock.library.view.WaveSideBarView;

public class SelectBrandActivity_ViewBinding implements Unbinder {
  private SelectBrandActivity target;

  @UiThread
  public SelectBrandActivity_ViewBinding(SelectBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBrandActivity_ViewBinding(SelectBrandActivity target, View source) {
    this.target = target;

    // All three views are required: ButterKnife throws IllegalStateException if an id is missing
    // from the layout or points to a view of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.select_brand_rl, "field 'mRecyclerView'", RecyclerView.class);
    target.waveSideBarView = Utils.findRequiredViewAsType(source, R.id.select_side, "field 'waveSideBarView'", WaveSideBarView.class);
    target.mTopBarView = Utils.findRequiredViewAsType(source, R.id.select_brand_top, "field 'mTopBarView'", TopBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBrandActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.waveSideBarView = null;
    target.mTopBarView = null;
  }
}
