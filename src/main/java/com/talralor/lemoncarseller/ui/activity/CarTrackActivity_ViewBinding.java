/*
 * Binds CarTrackActivity's refresh layout and RecyclerView fields to their views, and clears them
 * again on unbind.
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

public class CarTrackActivity_ViewBinding implements Unbinder {
  private CarTrackActivity target;

  @UiThread
  public CarTrackActivity_ViewBinding(CarTrackActivity target) {
    // This overload looks the views up under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarTrackActivity_ViewBinding(CarTrackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the view is missing or has
    // the wrong type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id._refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.car_track_rl, "field 'rl'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTrackActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rl = null;
  }
}
