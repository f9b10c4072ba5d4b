/*
 * Connects CarInfoActivity's annotated view fields and click methods to its layout: the
 * constructor looks up four views and wires the save and back buttons, and unbind undoes both.
 * Every lookup is required, so a layout that lacks one of these ids fails at bind time rather than
 * later through a null field.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.MyViewPager;
import com.talralor.lemoncarseller.custom.TopBarView;

public class CarInfoActivity_ViewBinding implements Unbinder {
  private CarInfoActivity target;

  private View carInfoSaveBt;
  private View topBarBack;

  @UiThread
  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    // Uses the window's decor view as the search root, so each id only has to exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInfoActivity_ViewBinding(final CarInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.activity_car_info, "field 'mRootView'", LinearLayout.class);
    target.sendTL = Utils.findRequiredViewAsType(source, R.id.send_tl, "field 'sendTL'", TabLayout.class);
    target.sendVp = Utils.findRequiredViewAsType(source, R.id.send_vp, "field 'sendVp'", MyViewPager.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar_tv, "field 'topBar'", TopBarView.class);
    view = Utils.findRequiredView(source, R.id.car_info_save_bt, "method 'saveCarInfo'");
    carInfoSaveBt = view;
    // The debouncing listener drops taps that come in quick succession, so a double tap does not
    // run saveCarInfo twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveCarInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'back'");
    topBarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.sendTL = null;
    target.sendVp = null;
    target.topBar = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // activity.
    carInfoSaveBt.setOnClickListener(null);
    carInfoSaveBt = null;
    topBarBack.setOnClickListener(null);
    topBarBack = null;
  }
}
