/*
 * Connects the scan activity's views to its fields and click handlers, and undoes that in unbind.
 * The constructor looks up three required views in the source tree. It stores the flash and take
 * buttons in the target's fields and keeps every view in a private field. It attaches click
 * listeners that forward to the activity's methods. unbind may run only once after construction;
 * it clears the target's fields and removes the listeners, so the activity and its views stop
 * referencing each other.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class DrivingCardScanActivity_ViewBinding implements Unbinder {
  private DrivingCardScanActivity target;

  private View flashBtView;

  private View takeBtView;

  private View backBtView;

  @UiThread
  public DrivingCardScanActivity_ViewBinding(DrivingCardScanActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrivingCardScanActivity_ViewBinding(final DrivingCardScanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, and the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.scan_flash_bt, "field 'scanFlashBt' and method 'changeFlash'");
    target.scanFlashBt = Utils.castView(view, R.id.scan_flash_bt, "field 'scanFlashBt'", ImageView.class);
    flashBtView = view;
    // The debouncing listener lets rapid repeated taps produce a single changeFlash call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeFlash();
      }
    });
    view = Utils.findRequiredView(source, R.id.takeBtn, "field 'takeBtn' and method 'takeBtnClick'");
    target.takeBtn = Utils.castView(view, R.id.takeBtn, "field 'takeBtn'", ImageView.class);
    takeBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeBtnClick(p0);
      }
    });
    // The back button has only a click method and no field, so it is neither cast nor assigned to
    // the target.
    view = Utils.findRequiredView(source, R.id.scan_back_bt, "method 'mScanBtnClose'");
    backBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mScanBtnClose(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DrivingCardScanActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanFlashBt = null;
    target.takeBtn = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity alive.
    flashBtView.setOnClickListener(null);
    flashBtView = null;
    takeBtView.setOnClickListener(null);
    takeBtView = null;
    backBtView.setOnClickListener(null);
    backBtView = null;
  }
}
