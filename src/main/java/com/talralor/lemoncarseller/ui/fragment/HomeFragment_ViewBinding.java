/*
 * Wires HomeFragment's fields to views in the supplied root and routes the four shortcut buttons
 * to onViewClicked. The constructor looks up each view by id and casts it where the field has a
 * specific type. It keeps the four button views in private fields. unbind later uses those fields
 * to detach the click listeners, after setting every fragment field to null. The constructor must
 * run before unbind, and unbind may run only once.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Held only so that unbind can remove the listener from the pggl button; the other three view
   * fields do the same for their buttons.
   */
  private View view2131296781;

  private View view2131296778;

  private View view2131296791;

  private View view2131296790;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // A missing id makes the required lookup throw with the quoted field description, so the
    // layout must contain every bound view.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.logoIv = Utils.findRequiredViewAsType(source, R.id.home_logo, "field 'logoIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'nameTv'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.home_sl, "field 'scrollView'", ScrollView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.home_rl, "field 'rl'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_pggl_btn, "field 'homePgglBtn' and method 'onViewClicked'");
    // This view is both stored in a field and given a click handler, and the description string
    // names both.
    target.homePgglBtn = Utils.castView(view, R.id.home_pggl_btn, "field 'homePgglBtn'", LinearLayout.class);
    view2131296781 = view;
    // The debouncing listener ignores further clicks until its re-enable is posted back to the
    // main thread, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_kcgl_btn, "field 'homeKcglBtn' and method 'onViewClicked'");
    target.homeKcglBtn = Utils.castView(view, R.id.home_kcgl_btn, "field 'homeKcglBtn'", LinearLayout.class);
    view2131296778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_xsgl_btn, "field 'homeXsglBtn' and method 'onViewClicked'");
    target.homeXsglBtn = Utils.castView(view, R.id.home_xsgl_btn, "field 'homeXsglBtn'", LinearLayout.class);
    view2131296791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_wxjl_btn, "field 'homeWxjlBtn' and method 'onViewClicked'");
    target.homeWxjlBtn = Utils.castView(view, R.id.home_wxjl_btn, "field 'homeWxjlBtn'", LinearLayout.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The dot views are bound as plain View, so no cast is done.
    target.rod1 = Utils.findRequiredView(source, R.id.home_rod1, "field 'rod1'");
    target.rod2 = Utils.findRequiredView(source, R.id.home_rod2, "field 'rod2'");
    target.rod3 = Utils.findRequiredView(source, R.id.home_rod3, "field 'rod3'");
    target.rod4 = Utils.findRequiredView(source, R.id.home_rod4, "field 'rod4'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A repeated unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.logoIv = null;
    target.nameTv = null;
    target.scrollView = null;
    target.rl = null;
    target.homePgglBtn = null;
    target.homeKcglBtn = null;
    target.homeXsglBtn = null;
    target.homeWxjlBtn = null;
    target.rod1 = null;
    target.rod2 = null;
    target.rod3 = null;
    target.rod4 = null;

    // Removing the listeners matters because each anonymous listener holds the fragment, which
    // would otherwise stay reachable from these views.
    view2131296781.setOnClickListener(null);
    view2131296781 = null;
    view2131296778.setOnClickListener(null);
    view2131296778 = null;
    view2131296791.setOnClickListener(null);
    view2131296791 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
  }
}
