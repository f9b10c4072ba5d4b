/*
 * Looks up WeiXiuActivity's six annotated views in its window and attaches a debouncing click
 * listener to four button ids. Each listener forwards to the activity's single onClick, which
 * switches on the view id. The clicked views are kept in fields so that unbind can detach their
 * listeners, and unbind then nulls every reference it set.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class WeiXiuActivity_ViewBinding implements Unbinder {
  private WeiXiuActivity target;

  /**
   * Holds the more button so unbind can clear its listener. The three fields below do the same for
   * the scan, query and sample buttons.
   */
  private View view2131297572;

  private View view2131297575;

  private View view2131297584;

  private View view2131297589;

  @UiThread
  public WeiXiuActivity_ViewBinding(WeiXiuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeiXiuActivity_ViewBinding(final WeiXiuActivity target, View source) {
    this.target = target;

    View view;
    target.rl = Utils.findRequiredViewAsType(source, R.id.wei_xiu_rl, "field 'rl'", RecyclerView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.wei_xiu_rl2, "field 'rl2'", RecyclerView.class);
    // The more button is both a bound field and a click target. It is found once as a plain View,
    // cast to TextView for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.wei_xiu_more_btn, "field 'moreBtn' and method 'onClick'");
    target.moreBtn = Utils.castView(view, R.id.wei_xiu_more_btn, "field 'moreBtn'", TextView.class);
    view2131297572 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap triggers onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vinEt = Utils.findRequiredViewAsType(source, R.id.weixiu_vin_et, "field 'vinEt'", EditText.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_weixiu_icon, "field 'imageView'", ImageView.class);
    target.queryView = Utils.findRequiredViewAsType(source, R.id.queryView, "field 'queryView'", LinearLayout.class);
    // The scan, query and sample buttons are click targets only, so no activity field is assigned
    // for them.
    view = Utils.findRequiredView(source, R.id.wei_xiu_sao_btn, "method 'onClick'");
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixiu_start_query_bt, "method 'onClick'");
    view2131297584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixiu_yangli_btn, "method 'onClick'");
    view2131297589 = view;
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
    WeiXiuActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.rl2 = null;
    target.moreBtn = null;
    target.vinEt = null;
    target.imageView = null;
    target.queryView = null;

    // Detaching the listeners drops the anonymous classes' hold on target, which each of them
    // captures as a final parameter.
    view2131297572.setOnClickListener(null);
    view2131297572 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297584.setOnClickListener(null);
    view2131297584 = null;
    view2131297589.setOnClickListener(null);
    view2131297589 = null;
  }
}
