/*
 * Connects ScanCredentialsActivity's image view and scan button, and sends clicks on both scan_bt
 * and scan_jump_bt to the activity's onClick. Both click listeners are DebouncingOnClickListener,
 * which ignores further clicks until the previous click's reset has run on the main thread. unbind
 * clears both fields and removes both listeners.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class ScanCredentialsActivity_ViewBinding implements Unbinder {
  private ScanCredentialsActivity target;

  /**
   * Keeps the scan_bt view so that unbind can remove its click listener.
   */
  private View view2131297378;

  /**
   * Keeps the scan_jump_bt view for the same reason; no field of the activity refers to this
   * button.
   */
  private View view2131297381;

  @UiThread
  public ScanCredentialsActivity_ViewBinding(ScanCredentialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanCredentialsActivity_ViewBinding(final ScanCredentialsActivity target, View source) {
    this.target = target;

    View view;
    target.scanCredentialIv = Utils.findRequiredViewAsType(source, R.id.scan_credentials_iv, "field 'scanCredentialIv'", ImageView.class);
    // One required lookup serves both the scanBt field and the click method, so a missing view
    // produces an error message that names both.
    view = Utils.findRequiredView(source, R.id.scan_bt, "field 'scanBt' and method 'onClick'");
    target.scanBt = Utils.castView(view, R.id.scan_bt, "field 'scanBt'", Button.class);
    view2131297378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the click method needs this view, so it is never cast or stored on the activity.
    view = Utils.findRequiredView(source, R.id.scan_jump_bt, "method 'onClick'");
    view2131297381 = view;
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
    ScanCredentialsActivity target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanCredentialIv = null;
    target.scanBt = null;

    // Removing the listeners stops these views from calling into the activity after unbind.
    view2131297378.setOnClickListener(null);
    view2131297378 = null;
    view2131297381.setOnClickListener(null);
    view2131297381 = null;
  }
}
