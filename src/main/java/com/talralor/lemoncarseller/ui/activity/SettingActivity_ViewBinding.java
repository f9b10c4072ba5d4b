/*
 * Binds SettingActivity's two text views and attaches debounced click listeners to the three
 * setting rows, which call clearCache, logoutBtn and checkUpdate. The clickable rows are kept in
 * the view fields only so unbind can remove their listeners. unbind clears the target and every
 * bound field, and throws if it is called a second time.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131297417;

  private View view2131297419;

  private View view2131297421;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // These two are only displayed, so they get field bindings and no listener.
    target.mSettingVersion = Utils.findRequiredViewAsType(source, R.id.setting_version, "field 'mSettingVersion'", TextView.class);
    target.mSettingCacheSize = Utils.findRequiredViewAsType(source, R.id.setting_cacheSize, "field 'mSettingCacheSize'", TextView.class);
    // The rows are not stored on the activity; if an id is missing, the error message names only
    // the method.
    view = Utils.findRequiredView(source, R.id.setting_clearCache, "method 'clearCache'");
    view2131297417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_logout, "method 'logoutBtn'");
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_update_bt, "method 'checkUpdate'");
    view2131297421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUpdate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingVersion = null;
    target.mSettingCacheSize = null;

    // Removing the listeners releases the anonymous classes that hold the activity.
    view2131297417.setOnClickListener(null);
    view2131297417 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297421.setOnClickListener(null);
    view2131297421 = null;
  }
}
