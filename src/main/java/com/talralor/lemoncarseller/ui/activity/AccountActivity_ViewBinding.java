/*
 * Wires AccountActivity's views. The avatar view is bound to a field and also given a click
 * handler for toUpdateAvatar, the text and layout views are bound as fields, and the back control
 * is sent to onFinish. unbind reverses every binding and may be called only once.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  /**
   * Keeps the avatar view so unbind can remove its listener.
   */
  private View view2131296277;

  /**
   * Keeps the back control so unbind can remove its listener as well.
   */
  private View view2131296278;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, and castView then checks that the
    // found view is a CircleImageView.
    view = Utils.findRequiredView(source, R.id.account_avatar, "field 'accountAvatar' and method 'toUpdateAvatar'");
    target.accountAvatar = Utils.castView(view, R.id.account_avatar, "field 'accountAvatar'", CircleImageView.class);
    view2131296277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUpdateAvatar();
      }
    });
    // Each of these throws if the id is absent or the view is not of the stated type.
    target.accountUsername = Utils.findRequiredViewAsType(source, R.id.account_username, "field 'accountUsername'", TextView.class);
    target.accountPhone = Utils.findRequiredViewAsType(source, R.id.account_phone, "field 'accountPhone'", TextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", TextView.class);
    target.activityAccount = Utils.findRequiredViewAsType(source, R.id.activity_account, "field 'activityAccount'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.account_back, "method 'onFinish'");
    view2131296278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds its views after unbinding.
    target.accountAvatar = null;
    target.accountUsername = null;
    target.accountPhone = null;
    target.accountName = null;
    target.activityAccount = null;

    // Removing both listeners breaks the links from the views back to the activity through the
    // anonymous handlers.
    view2131296277.setOnClickListener(null);
    view2131296277 = null;
    view2131296278.setOnClickListener(null);
    view2131296278 = null;
  }
}
