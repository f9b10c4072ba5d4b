/*
 * Connects MainActivity's layout to its fields and click handlers with Butter Knife. The
 * constructor searches the given root view by id, stores each view in the activity's fields, and
 * gives each tappable view a debouncing listener. Top-bar icons and the send button forward to
 * onClick, and drawer items forward to leftOnClick. unbind reverses both steps and can run only
 * once for each instance.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Each tappable view is kept here so unbind can detach its listener, including buttons that have
   * no field on the activity.
   */
  private View mainLeftIvView;

  private View mainMessageIvView;

  private View switchIdentityLlView;

  private View sendCarBtView;

  private View mainAccountBtView;

  private View historyCarLlView;

  private View aboutLlView;

  private View settingLlView;

  private View contactServiceLlView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.mMainTop = Utils.findRequiredViewAsType(source, R.id.main_top, "field 'mMainTop'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.main_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mMainTopTitle = Utils.findRequiredViewAsType(source, R.id.main_topTitle, "field 'mMainTopTitle'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.main_top_line, "field 'lineView'");
    target.mainUserStateTv = Utils.findRequiredViewAsType(source, R.id.main_user_state_tv, "field 'mainUserStateTv'", TextView.class);
    // The view is fetched once and cast separately because it both fills a field and receives a
    // listener.
    view = Utils.findRequiredView(source, R.id.main_left_iv, "field 'mMainLeftIv' and method 'onClick'");
    target.mMainLeftIv = Utils.castView(view, R.id.main_left_iv, "field 'mMainLeftIv'", ImageView.class);
    mainLeftIvView = view;
    // The debouncing listener filters rapid repeat taps before it passes the tapped view to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_message_iv, "field 'mMainMessageIv' and method 'onClick'");
    target.mMainMessageIv = Utils.castView(view, R.id.main_message_iv, "field 'mMainMessageIv'", ImageView.class);
    mainMessageIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mainDl = Utils.findRequiredViewAsType(source, R.id.main_dl, "field 'mainDl'", DrawerLayout.class);
    // Drawer entries go to leftOnClick rather than onClick, and the tapped view is the only thing
    // the handler receives to tell which entry fired.
    view = Utils.findRequiredView(source, R.id.switch_identity_ll, "field 'switchIdentityLl' and method 'leftOnClick'");
    target.switchIdentityLl = Utils.castView(view, R.id.switch_identity_ll, "field 'switchIdentityLl'", LinearLayout.class);
    switchIdentityLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftOnClick(p0);
      }
    });
    target.userPhotoIv = Utils.findRequiredViewAsType(source, R.id.user_photo_iv, "field 'userPhotoIv'", ImageView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.user_name_tv, "field 'userNameTv'", TextView.class);
    target.userPhoneTv = Utils.findRequiredViewAsType(source, R.id.user_phone_tv, "field 'userPhoneTv'", TextView.class);
    target.redDot = Utils.findRequiredViewAsType(source, R.id.main_image_reddot, "field 'redDot'", TextView.class);
    // This button has no activity field, so only the method appears in the lookup's error text.
    view = Utils.findRequiredView(source, R.id.send_car_bt, "method 'onClick'");
    sendCarBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_account_bt, "method 'leftOnClick'");
    mainAccountBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.history_car_ll, "method 'leftOnClick'");
    historyCarLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_ll, "method 'leftOnClick'");
    aboutLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_ll, "method 'leftOnClick'");
    settingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_service_ll, "method 'leftOnClick'");
    contactServiceLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a later failure in this method still leaves the binding marked
    // as cleared.
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views.
    target.mMainTop = null;
    target.refreshLayout = null;
    target.mMainTopTitle = null;
    target.lineView = null;
    target.mainUserStateTv = null;
    target.mMainLeftIv = null;
    target.mMainMessageIv = null;
    target.mRecyclerView = null;
    target.mainDl = null;
    target.switchIdentityLl = null;
    target.userPhotoIv = null;
    target.userNameTv = null;
    target.userPhoneTv = null;
    target.redDot = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    mainLeftIvView.setOnClickListener(null);
    mainLeftIvView = null;
    mainMessageIvView.setOnClickListener(null);
    mainMessageIvView = null;
    switchIdentityLlView.setOnClickListener(null);
    switchIdentityLlView = null;
    sendCarBtView.setOnClickListener(null);
    sendCarBtView = null;
    mainAccountBtView.setOnClickListener(null);
    mainAccountBtView = null;
    historyCarLlView.setOnClickListener(null);
    historyCarLlView = null;
    aboutLlView.setOnClickListener(null);
    aboutLlView = null;
    settingLlView.setOnClickListener(null);
    settingLlView = null;
    contactServiceLlView.setOnClickListener(null);
    contactServiceLlView = null;
  }
}
