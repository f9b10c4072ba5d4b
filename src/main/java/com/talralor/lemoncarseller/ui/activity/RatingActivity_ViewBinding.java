/*
 * Connects RatingActivity's RecyclerView field rl to R.id.rating_rl and clears it again on unbind;
 * the one-argument constructor searches from the window's decor view.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class RatingActivity_ViewBinding implements Unbinder {
  private RatingActivity target;

  @UiThread
  public RatingActivity_ViewBinding(RatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingActivity_ViewBinding(RatingActivity target, View source) {
    this.target = target;

    // The view is required, so ButterKnife throws IllegalStateException if the id is missing from
    // the layout or is not a RecyclerView.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rating_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingActivity target = this.target;
    // A second unbind fails, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
  }
}
