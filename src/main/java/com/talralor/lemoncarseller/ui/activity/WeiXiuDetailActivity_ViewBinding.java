/*
 * Binds the views of WeiXiuDetailActivity's layout into its fields and attaches three click
 * handlers, then undoes both in unbind. The constructor looks up each view by id under the given
 * source view. It stores six views into the activity's fields and forwards clicks on the open,
 * back and action views to onOpenCbs, onBack and go. The three clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners after the activity's fields are
 * nulled. unbind works once per binding; a second call throws.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class WeiXiuDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bindings; unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private WeiXiuDetailActivity target;

    /**
     * Open-button view, retained only so unbind can clear its click listener.
     */
    private View view7f0801b6;

    private View view7f0801c0;

    private View view7f080443;

    @UiThread
    public WeiXiuDetailActivity_ViewBinding(WeiXiuDetailActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeiXiuDetailActivity_ViewBinding(final WeiXiuDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.wei_xiu_empty_view, "field 'emptyView'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.weixiu_webview, "field 'webView'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.webview_progress, "field 'progressBar'", ProgressBar.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.weixiu_detail_title, "field 'titleTv'", TextView.class);
        // This view is both a field and a click source, so it is found once as a plain View and
        // then cast for the field.
        view = Utils.findRequiredView(source, R.id.weixiu_detail_open_cbs, "field 'openCbsBtn' and method 'onOpenCbs'");
        target.openCbsBtn = Utils.castView(view, R.id.weixiu_detail_open_cbs, "field 'openCbsBtn'", RelativeLayout.class);
        view7f0801b6 = view;
        // DebouncingOnClickListener drops clicks that arrive right after one has been handled, so
        // a quick double tap calls onOpenCbs once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenCbs();
            }
        });
        target.openCbsTv = Utils.findRequiredViewAsType(source, R.id.weixiu_detail_open_cbs_tv, "field 'openCbsTv'", TextView.class);
        // The back view has no field on the activity; it is kept only here so its listener can be
        // removed.
        view = Utils.findRequiredView(source, R.id.weixiu_detail_back, "method 'onBack'");
        view7f0801c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.weixiu_btn, "method 'go'");
        view7f080443 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.go();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WeiXiuDetailActivity target = this.target;
        // Nulling target before clearing makes any further unbind fail fast instead of clearing
        // the views twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyView = null;
        target.webView = null;
        target.progressBar = null;
        target.titleTv = null;
        target.openCbsBtn = null;
        target.openCbsTv = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // handlers.
        view7f0801b6.setOnClickListener(null);
        view7f0801b6 = null;
        view7f0801c0.setOnClickListener(null);
        view7f0801c0 = null;
        view7f080443.setOnClickListener(null);
        view7f080443 = null;
    }
}
