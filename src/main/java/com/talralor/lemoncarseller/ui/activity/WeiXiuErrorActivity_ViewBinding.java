/*
 * Binds the eight display views of WeiXiuErrorActivity's layout into its fields and clears them
 * again in unbind. No click listeners are attached, so unbinding only nulls the fields. The
 * one-argument constructor searches the activity's whole window, while the two-argument one
 * searches under any given root view.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class WeiXiuErrorActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null afterwards marks the binding as cleared.
     */
    private WeiXiuErrorActivity target;

    @UiThread
    public WeiXiuErrorActivity_ViewBinding(WeiXiuErrorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeiXiuErrorActivity_ViewBinding(WeiXiuErrorActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is absent under source or the
        // view is not of the requested class.
        target.icon = Utils.findRequiredViewAsType(source, R.id.item_weixiu_icon, "field 'icon'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.item_wx_name, "field 'name'", TextView.class);
        target.vin = Utils.findRequiredViewAsType(source, R.id.item_wx_vin, "field 'vin'", TextView.class);
        target.createTime = Utils.findRequiredViewAsType(source, R.id.item_wx_time, "field 'createTime'", TextView.class);
        target.money = Utils.findRequiredViewAsType(source, R.id.weixiu_money, "field 'money'", TextView.class);
        target.submitTime = Utils.findRequiredViewAsType(source, R.id.weixiu_time, "field 'submitTime'", TextView.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.weixiu_status, "field 'status'", TextView.class);
        target.errorTv = Utils.findRequiredViewAsType(source, R.id.weixiu_error_tv, "field 'errorTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeiXiuErrorActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, and target is nulled before
        // the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.name = null;
        target.vin = null;
        target.createTime = null;
        target.money = null;
        target.submitTime = null;
        target.status = null;
        target.errorTv = null;
    }
}
