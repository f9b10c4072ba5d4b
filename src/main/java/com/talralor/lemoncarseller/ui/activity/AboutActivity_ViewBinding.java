/*
 * Wires AboutActivity's views by finding the WebView and the back control in a source view and
 * sending back clicks to onBack. unbind undoes both bindings. Lookups throw if an id is absent, so
 * the layout must already be in place when this is built.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131296274;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.about_webview, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.about_back, "method 'onBack'");
    view2131296274 = view;
    // The debouncing listener ignores clicks that follow one another too quickly, so a rapid
    // double tap calls onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    // Clearing the listener drops the anonymous handler's reference to the activity.
    view2131296274.setOnClickListener(null);
    view2131296274 = null;
  }
}
