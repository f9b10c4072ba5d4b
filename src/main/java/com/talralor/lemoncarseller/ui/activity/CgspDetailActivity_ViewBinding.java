/*
 * Binds CgspDetailActivity's list and button container, and routes both approval buttons' clicks
 * to the activity's onClick. It keeps the clicked views so that unbind can detach their listeners.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class CgspDetailActivity_ViewBinding implements Unbinder {
  private CgspDetailActivity target;

  /**
   * The two button views are kept only so unbind can remove the click listeners it set.
   */
  private View view2131296575;

  private View view2131296583;

  @UiThread
  public CgspDetailActivity_ViewBinding(CgspDetailActivity target) {
    // This overload looks the views up under the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CgspDetailActivity_ViewBinding(final CgspDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rl = Utils.findRequiredViewAsType(source, R.id.cgsp_detail_rl, "field 'rl'", RecyclerView.class);
    target.buttonView = Utils.findRequiredViewAsType(source, R.id.cgsp_button_view, "field 'buttonView'", LinearLayout.class);
    // findRequiredView fails if the layout lacks the button; the text names the bound method.
    view = Utils.findRequiredView(source, R.id.cgsp_bohui_btn, "method 'onClick'");
    view2131296575 = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one already being
    // handled, so a double tap does not open SpActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cgsp_tongguo_btn, "method 'onClick'");
    view2131296583 = view;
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
    CgspDetailActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.buttonView = null;

    // Listeners are removed so the buttons no longer hold a reference to the activity after
    // unbind.
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
  }
}
