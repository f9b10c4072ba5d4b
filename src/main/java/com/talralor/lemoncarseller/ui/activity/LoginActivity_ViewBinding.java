/*
 * Finds LoginActivity's two input fields and login button and wires the login and protocol buttons
 * to their handlers through debounced click listeners. unbind clears the fields and takes both
 * listeners off. The protocol button is wired but not stored on the activity.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * view2131297108 holds the login button and view2131297110 the protocol button. Both are kept
   * only so unbind can remove their listeners.
   */
  private View view2131297108;
  private View view2131297110;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginPhoneEt = Utils.findRequiredViewAsType(source, R.id.login_phone_et, "field 'loginPhoneEt'", ClearEditText.class);
    target.loginCodeEt = Utils.findRequiredViewAsType(source, R.id.login_code_et, "field 'loginCodeEt'", ClearEditText.class);
    // The login button is both a field and a click target, so it is looked up once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.login_go, "field 'loginGo' and method 'onLoginGoClicked'");
    // castView checks that the found view is a Button and fails with the field name if it is not.
    target.loginGo = Utils.castView(view, R.id.login_go, "field 'loginGo'", Button.class);
    view2131297108 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not forwarded, because onLoginGoClicked takes no argument.
        target.onLoginGoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.login_protocol_btn, "method 'onLoginProtocol'");
    view2131297110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginProtocol();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginPhoneEt = null;
    target.loginCodeEt = null;
    target.loginGo = null;

    // Taking off both listeners means the buttons no longer hold references to the activity.
    view2131297108.setOnClickListener(null);
    view2131297108 = null;
    view2131297110.setOnClickListener(null);
    view2131297110 = null;
  }
}
