/*
 * Butter Knife view binding for InputCarActivity. The constructor fills eight view fields. It also
 * gives five views debouncing click listeners that all forward to the activity's single onClick,
 * which tells them apart by view id. Each clicked view is kept in its own field so that unbind can
 * detach its listener and clear every activity field. After unbind the target is null, and a
 * second unbind throws.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.TopBarView;

public class InputCarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state marks the binding as already
   * released.
   */
  private InputCarActivity target;

  /**
   * The five view fields hold the views that got click listeners, only so that unbind can remove
   * those listeners.
   */
  private View view2131296534;

  private View view2131296501;

  private View view2131296586;

  private View view2131297469;

  private View view2131296343;

  @UiThread
  public InputCarActivity_ViewBinding(InputCarActivity target) {
    // Without an explicit source, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputCarActivity_ViewBinding(final InputCarActivity target, View source) {
    this.target = target;

    View view;
    target.topBarView = Utils.findRequiredViewAsType(source, R.id.input_car_topbar, "field 'topBarView'", TopBarView.class);
    // The view is fetched once and then cast, because the same view serves as both the checkInfoLl
    // field and a click target. A missing or wrongly typed view throws with the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.check_info_ll, "field 'checkInfoLl' and method 'onClick'");
    target.checkInfoLl = Utils.castView(view, R.id.check_info_ll, "field 'checkInfoLl'", LinearLayout.class);
    view2131296586 = view;
    // The debouncing listener drops a repeat click that arrives before the main thread re-enables
    // clicks, so a double tap does not open an editor twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.carPhotoStatusTv = Utils.findRequiredViewAsType(source, R.id.car_photo_status_tv, "field 'carPhotoStatusTv'", TextView.class);
    target.carDataStatusTv = Utils.findRequiredViewAsType(source, R.id.car_data_status_tv, "field 'carDataStatusTv'", TextView.class);
    target.carCheckStatusTv = Utils.findRequiredViewAsType(source, R.id.car_check_status_tv, "field 'carCheckStatusTv'", TextView.class);
    target.carAuctionStatusTv = Utils.findRequiredViewAsType(source, R.id.car_auction_status_tv, "field 'carAuctionStatusTv'", TextView.class);
    // The submit button is likewise both a field and a click target, and it shares the onClick
    // method.
    view = Utils.findRequiredView(source, R.id.submit_check_tv, "field 'carSubmitInfo' and method 'onClick'");
    target.carSubmitInfo = Utils.castView(view, R.id.submit_check_tv, "field 'carSubmitInfo'", Button.class);
    view2131297469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.auction_info_ll, "field 'auctionInfo' and method 'onClick'");
    target.auctionInfo = Utils.castView(view, R.id.auction_info_ll, "field 'auctionInfo'", LinearLayout.class);
    view2131296343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The photo and info rows have no activity field; they are only looked up to receive click
    // listeners.
    view = Utils.findRequiredView(source, R.id.car_photo_ll, "method 'onClick'");
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_info_ll, "method 'onClick'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCarActivity target = this.target;
    // Because target is nulled just below, a repeat unbind fails here instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding.
    target.topBarView = null;
    target.checkInfoLl = null;
    target.carPhotoStatusTv = null;
    target.carDataStatusTv = null;
    target.carCheckStatusTv = null;
    target.carAuctionStatusTv = null;
    target.carSubmitInfo = null;
    target.auctionInfo = null;

    // Removing each listener breaks the view's reference to the anonymous listener, which holds
    // the activity.
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131296343.setOnClickListener(null);
    view2131296343 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
  }
}
