/*
 * Wires AssessDetailActivity's list, edit bar and edit button. The button is looked up once, bound
 * as the editTv field and sent to onEditClick through a debouncing listener. unbind clears the
 * three fields and the listener, and a second call throws.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;

public class AssessDetailActivity_ViewBinding implements Unbinder {
  private AssessDetailActivity target;

  private View view2131297256;

  @UiThread
  public AssessDetailActivity_ViewBinding(AssessDetailActivity target) {
    // Searches from the decor view, which contains the whole content layout the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssessDetailActivity_ViewBinding(final AssessDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rl = Utils.findRequiredViewAsType(source, R.id.pg_detail_rl, "field 'rl'", RecyclerView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.pg_detail_edit_view, "field 'editView'", RelativeLayout.class);
    // A single lookup supplies both the field and the click target, so the id must name a TextView
    // or the cast throws.
    view = Utils.findRequiredView(source, R.id.pg_detail_edit_btn, "field 'editTv' and method 'onEditClick'");
    target.editTv = Utils.castView(view, R.id.pg_detail_edit_btn, "field 'editTv'", TextView.class);
    view2131297256 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssessDetailActivity target = this.target;
    // Refuses a second unbind, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl = null;
    target.editView = null;
    target.editTv = null;

    view2131297256.setOnClickListener(null);
    view2131297256 = null;
  }
}
