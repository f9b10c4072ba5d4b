/*
 * Connects SelectCarTypeActivity's fields to views in its layout and routes taps on the two type
 * buttons and the next button to the activity's onClick. The constructor looks up each required
 * view, casts it and stores it on the target. It also keeps the clickable views in the view fields
 * so unbind can detach their listeners. unbind may run once; it clears every field so neither side
 * keeps the views.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class SelectCarTypeActivity_ViewBinding implements Unbinder {
  private SelectCarTypeActivity target;

  private View view2131297548;

  private View view2131297223;

  private View view2131297403;

  @UiThread
  public SelectCarTypeActivity_ViewBinding(SelectCarTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCarTypeActivity_ViewBinding(final SelectCarTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when the id is missing
    // from the layout; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.new_car_btn, "field 'newCarBtn' and method 'onClick'");
    target.newCarBtn = Utils.castView(view, R.id.new_car_btn, "field 'newCarBtn'", TextView.class);
    view2131297223 = view;
    // The debouncing listener drops a tap that follows too closely on another, then forwards the
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.used_car_btn, "field 'usedCarBtn' and method 'onClick'");
    target.usedCarBtn = Utils.castView(view, R.id.used_car_btn, "field 'usedCarBtn'", TextView.class);
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_car_next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.select_car_next_btn, "field 'nextBtn'", Button.class);
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio group gets no click binding; the activity sets its checked-change listener in
    // initListener.
    target.rg = Utils.findRequiredViewAsType(source, R.id.car_type_rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCarTypeActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newCarBtn = null;
    target.usedCarBtn = null;
    target.nextBtn = null;
    target.rg = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    view2131297548.setOnClickListener(null);
    view2131297548 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131297223.setOnClickListener(null);
    view2131297223 = null;
  }
}
