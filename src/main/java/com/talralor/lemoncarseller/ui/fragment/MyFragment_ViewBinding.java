/*
 * Attaches MyFragment's five fields to views in the supplied root and routes five clickable views
 * to buttonClick. Only user_photo_iv is both a field and a click target; the history, about,
 * setting and contact rows get a click handler but no fragment field. Each clickable view is kept
 * in a private field so that unbind can detach its listener after setting the fragment fields to
 * null.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  private View view2131297551;

  private View view2131296775;

  private View view2131296275;

  private View view2131297418;

  private View view2131296613;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // The photo view is looked up once, cast to ImageView for the field, and then given the click
    // handler.
    view = Utils.findRequiredView(source, R.id.user_photo_iv, "field 'userPhotoIv' and method 'buttonClick'");
    target.userPhotoIv = Utils.castView(view, R.id.user_photo_iv, "field 'userPhotoIv'", ImageView.class);
    view2131297551 = view;
    // Debouncing lets a quick double tap reach buttonClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    // These text views have no click handler and are bound with a direct typed lookup.
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'userPhoneTv'", TextView.class);
    target.userTypeTv = Utils.findRequiredViewAsType(source, R.id.user_type, "field 'userTypeTv'", TextView.class);
    target.cbsBalance = Utils.findRequiredViewAsType(source, R.id.cbs_balance, "field 'cbsBalance'", TextView.class);
    // Rows without a field are looked up only to attach the handler, and a missing id still
    // throws.
    view = Utils.findRequiredView(source, R.id.history_car_ll, "method 'buttonClick'");
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_ll, "method 'buttonClick'");
    view2131296275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'buttonClick'");
    view2131297418 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_service_ll, "method 'buttonClick'");
    view2131296613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buttonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Unbinding twice throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userPhotoIv = null;
    target.userNameTv = null;
    target.userPhoneTv = null;
    target.userTypeTv = null;
    target.cbsBalance = null;

    // The listeners are removed because each anonymous handler keeps a reference to the fragment
    // through target.
    view2131297551.setOnClickListener(null);
    view2131297551 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
    view2131296275.setOnClickListener(null);
    view2131296275 = null;
    view2131297418.setOnClickListener(null);
    view2131297418 = null;
    view2131296613.setOnClickListener(null);
    view2131296613 = null;
  }
}
