/*
 * Connects MySendActivity's views and click handlers with Butter Knife. Tab and pager views only
 * fill fields. The two mode labels fill fields and forward clicks to changeCarList. Back and
 * search have no fields and only forward to back and search. unbind clears the fields, detaches
 * every listener, and may run once.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class MySendActivity_ViewBinding implements Unbinder {
  private MySendActivity target;

  /**
   * The tapped views are kept so unbind can detach their listeners, including the back and search
   * buttons that have no activity field.
   */
  private View mySendTvView;

  private View centerSendTvView;

  private View topBarBackView;

  private View mySendSearchBtView;

  @UiThread
  public MySendActivity_ViewBinding(MySendActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySendActivity_ViewBinding(final MySendActivity target, View source) {
    this.target = target;

    View view;
    target.mySendTL = Utils.findRequiredViewAsType(source, R.id.my_send_tl, "field 'mySendTL'", TabLayout.class);
    target.mySendVp = Utils.findRequiredViewAsType(source, R.id.my_send_vp, "field 'mySendVp'", ViewPager.class);
    // Fetched once, then cast, because the same view fills a field and gets a listener. The lookup
    // throws if the id is absent.
    view = Utils.findRequiredView(source, R.id.my_send_tv, "field 'mySendTv' and method 'changeCarList'");
    target.mySendTv = Utils.castView(view, R.id.my_send_tv, "field 'mySendTv'", TextView.class);
    mySendTvView = view;
    // Both labels share changeCarList, which tells them apart by the tapped view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCarList(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_send_tv, "field 'centerSendTv' and method 'changeCarList'");
    target.centerSendTv = Utils.castView(view, R.id.center_send_tv, "field 'centerSendTv'", TextView.class);
    centerSendTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCarList(p0);
      }
    });
    target.mView = Utils.findRequiredViewAsType(source, R.id.activity_my_send, "field 'mView'", LinearLayout.class);
    // This view has no field, so only the method appears in the lookup's error text.
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'back'");
    topBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.my_send_search_bt, "method 'search'");
    mySendSearchBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MySendActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mySendTL = null;
    target.mySendVp = null;
    target.mySendTv = null;
    target.centerSendTv = null;
    target.mView = null;

    // Detaching the listeners releases the anonymous listeners, which capture the activity.
    mySendTvView.setOnClickListener(null);
    mySendTvView = null;
    centerSendTvView.setOnClickListener(null);
    centerSendTvView = null;
    topBarBackView.setOnClickListener(null);
    topBarBackView = null;
    mySendSearchBtView.setOnClickListener(null);
    mySendSearchBtView = null;
  }
}
