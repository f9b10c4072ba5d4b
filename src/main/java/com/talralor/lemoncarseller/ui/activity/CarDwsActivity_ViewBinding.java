/*
 * Wires CarDwsActivity's annotated fields and its onClick method to views in the layout using
 * Butter Knife helpers. The constructor looks up each view by id, casts it to the field's type and
 * assigns it to the activity. It also attaches click listeners to the three views named in
 * @OnClick and keeps those views so unbind can detach them.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class CarDwsActivity_ViewBinding implements Unbinder {
  private CarDwsActivity target;

  private View car_dws_detail_btnView;

  private View car_dws_zhuan_xcView;

  private View car_dws_go_btnView;

  @UiThread
  public CarDwsActivity_ViewBinding(CarDwsActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDwsActivity_ViewBinding(final CarDwsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.car_dws_detail_btn, "field 'dwsDetailBtn' and method 'onClick'");
    target.dwsDetailBtn = Utils.castView(view, R.id.car_dws_detail_btn, "field 'dwsDetailBtn'", RelativeLayout.class);
    // Kept only so unbind can clear this listener later.
    car_dws_detail_btnView = view;
    // Butter Knife's debouncing listener ignores further taps until the current one has been
    // handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carDwsImage = Utils.findRequiredViewAsType(source, R.id.car_dws_image, "field 'carDwsImage'", ImageView.class);
    target.carDwsName = Utils.findRequiredViewAsType(source, R.id.car_dws_name, "field 'carDwsName'", TextView.class);
    target.carDwsCity = Utils.findRequiredViewAsType(source, R.id.car_dws_city, "field 'carDwsCity'", TextView.class);
    target.carDwsMileage = Utils.findRequiredViewAsType(source, R.id.car_dws_mileage, "field 'carDwsMileage'", TextView.class);
    target.carDwsGrade = Utils.findRequiredViewAsType(source, R.id.car_dws_grade, "field 'carDwsGrade'", TextView.class);
    target.carSpTime = Utils.findRequiredViewAsType(source, R.id.car_sp_time, "field 'carSpTime'", TextView.class);
    target.carSubmitTime = Utils.findRequiredViewAsType(source, R.id.car_submit_time, "field 'carSubmitTime'", TextView.class);
    target.carDwsStatus = Utils.findRequiredViewAsType(source, R.id.car_dws_status, "field 'carDwsStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_dws_zhuan_xc, "field 'carZhuanXcBtn' and method 'onClick'");
    target.carZhuanXcBtn = Utils.castView(view, R.id.car_dws_zhuan_xc, "field 'carZhuanXcBtn'", TextView.class);
    car_dws_zhuan_xcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.carZhuanXsBtn = Utils.findRequiredViewAsType(source, R.id.car_dws_zhuan_xs, "field 'carZhuanXsBtn'", TextView.class);
    // This view has no field on the activity; it is found only to route its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.car_dws_go_btn, "method 'onClick'");
    car_dws_go_btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDwsActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dwsDetailBtn = null;
    target.carDwsImage = null;
    target.carDwsName = null;
    target.carDwsCity = null;
    target.carDwsMileage = null;
    target.carDwsGrade = null;
    target.carSpTime = null;
    target.carSubmitTime = null;
    target.carDwsStatus = null;
    target.carZhuanXcBtn = null;
    target.carZhuanXsBtn = null;

    // Detaches the listeners so the views no longer hold references back to the activity.
    car_dws_detail_btnView.setOnClickListener(null);
    car_dws_detail_btnView = null;
    car_dws_zhuan_xcView.setOnClickListener(null);
    car_dws_zhuan_xcView = null;
    car_dws_go_btnView.setOnClickListener(null);
    car_dws_go_btnView = null;
  }
}
