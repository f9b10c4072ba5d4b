/*
 * Connects CarLevelFragment's loading layout and RecyclerView fields to the views with ids
 * loading_view and rl, and clears them on unbind. Each lookup throws if the view is missing or has
 * the wrong type. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;

public class CarLevelFragment_ViewBinding implements Unbinder {
  private CarLevelFragment target;

  @UiThread
  public CarLevelFragment_ViewBinding(CarLevelFragment target, View source) {
    this.target = target;

    target.loadView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadView'", LoadingLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarLevelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadView = null;
    target.rl = null;
  }
}
