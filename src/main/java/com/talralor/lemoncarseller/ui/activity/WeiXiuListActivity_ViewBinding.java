/*
 * Fills WeiXiuListActivity's tab strip and pager fields from the layout and sets both back to null
 * on unbind; the binding holds its target only until then.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class WeiXiuListActivity_ViewBinding implements Unbinder {
    private WeiXiuListActivity target;

    @UiThread
    public WeiXiuListActivity_ViewBinding(WeiXiuListActivity target) {
        // The decor view is the search root when no view is passed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeiXiuListActivity_ViewBinding(WeiXiuListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view has another type, so both
        // ids must exist in the activity's layout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeiXiuListActivity target = this.target;
        // A second unbind throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
