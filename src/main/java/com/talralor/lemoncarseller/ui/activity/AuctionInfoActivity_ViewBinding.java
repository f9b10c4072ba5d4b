/*
 * Looks up the views of an AuctionInfoActivity layout, stores them in the activity's fields and
 * wires their click handlers, and unbind undoes both. The constructor runs once per bind: each
 * required lookup either returns a view of the stated type or throws, naming the field or method
 * it was for. Six clickable views are kept in private fields so that unbind can later detach their
 * listeners. Clicks reach the activity through debounced listeners that forward to its handler
 * methods. Once unbind has cleared target, a second unbind throws, so a binding can be released
 * only once.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;

public class AuctionInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null in unbind, and that null is how a
   * repeated unbind is detected.
   */
  private AuctionInfoActivity target;

  /**
   * This field and the five that follow hold the views that got a click listener, so unbind can
   * remove it. The save button, the belongs-store row and the back view have no activity field, so
   * these references are the only handle on them.
   */
  private View feedbackTimeView;

  private View auctionSourceView;

  private View moveToWhereView;

  private View saveBtView;

  private View belongsStoreLlView;

  private View backView;

  @UiThread
  public AuctionInfoActivity_ViewBinding(AuctionInfoActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be in place when
    // this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuctionInfoActivity_ViewBinding(final AuctionInfoActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click target. Lookup and cast are separate
    // steps, so a missing id and a wrong view type fail with different messages that name both the
    // field and the method.
    View view;
    target.belongsStoreFl = Utils.findRequiredViewAsType(source, R.id.belongs_store_fl, "field 'belongsStoreFl'", FrameLayout.class);
    target.sourceStoreFl = Utils.findRequiredViewAsType(source, R.id.source_store_fl, "field 'sourceStoreFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.feedback_time_fl, "field 'feedbackTimeFl' and method 'onFeedbackTimeFlClicked'");
    target.feedbackTimeFl = Utils.castView(view, R.id.feedback_time_fl, "field 'feedbackTimeFl'", FrameLayout.class);
    feedbackTimeView = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it with a posted message. A second tap that arrives before that message runs is
    // dropped, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeedbackTimeFlClicked();
      }
    });
    target.contactFl = Utils.findRequiredViewAsType(source, R.id.contact_fl, "field 'contactFl'", FrameLayout.class);
    target.contactWayFl = Utils.findRequiredViewAsType(source, R.id.contact_way_fl, "field 'contactWayFl'", FrameLayout.class);
    target.demandFl = Utils.findRequiredViewAsType(source, R.id.demand_fl, "field 'demandFl'", FrameLayout.class);
    target.masterPriceFl = Utils.findRequiredViewAsType(source, R.id.master_price_fl, "field 'masterPriceFl'", FrameLayout.class);
    target.masterNameFl = Utils.findRequiredViewAsType(source, R.id.master_name_fl, "field 'masterNameFl'", FrameLayout.class);
    target.masterContactWayFl = Utils.findRequiredViewAsType(source, R.id.master_contact_way_fl, "field 'masterContactWayFl'", FrameLayout.class);
    // This view and moveToWhere_tv both route to onAuctionSourceBtClicked. The clicked view p0 is
    // passed along and is the only thing that differs between the two calls.
    view = Utils.findRequiredView(source, R.id.auction_source_tv, "field 'auctionSource' and method 'onAuctionSourceBtClicked'");
    target.auctionSource = Utils.castView(view, R.id.auction_source_tv, "field 'auctionSource'", TextView.class);
    auctionSourceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionSourceBtClicked(p0);
      }
    });
    target.auctionStore = Utils.findRequiredViewAsType(source, R.id.auction_store, "field 'auctionStore'", TextView.class);
    target.auctionIsagent = Utils.findRequiredViewAsType(source, R.id.auction_isagent, "field 'auctionIsagent'", RadioGroup.class);
    target.auctionStartPrice = Utils.findRequiredViewAsType(source, R.id.auction_start_price, "field 'auctionStartPrice'", EditText.class);
    target.auctionReservePrice = Utils.findRequiredViewAsType(source, R.id.auction_reserve_price, "field 'auctionReservePrice'", EditText.class);
    target.auctionFeedbackTime = Utils.findRequiredViewAsType(source, R.id.auction_feedback_time, "field 'auctionFeedbackTime'", TextView.class);
    target.auctionLinkmanName = Utils.findRequiredViewAsType(source, R.id.auction_linkman_name, "field 'auctionLinkmanName'", EditText.class);
    target.auctionLinkmanMobile = Utils.findRequiredViewAsType(source, R.id.auction_linkman_mobile, "field 'auctionLinkmanMobile'", EditText.class);
    target.auctionRemark = Utils.findRequiredViewAsType(source, R.id.auction_remark, "field 'auctionRemark'", EditText.class);
    target.auctionOwnerName = Utils.findRequiredViewAsType(source, R.id.auction_ownerName, "field 'auctionOwnerName'", EditText.class);
    target.auctionOwnerMobile = Utils.findRequiredViewAsType(source, R.id.auction_ownerMobile, "field 'auctionOwnerMobile'", EditText.class);
    target.auctionOwnerPrice = Utils.findRequiredViewAsType(source, R.id.auction_owner_price, "field 'auctionOwnerPrice'", EditText.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadView'", LoadingLayout.class);
    view = Utils.findRequiredView(source, R.id.moveToWhere_tv, "field 'moveToWhereTv' and method 'onAuctionSourceBtClicked'");
    target.moveToWhereTv = Utils.castView(view, R.id.moveToWhere_tv, "field 'moveToWhereTv'", TextView.class);
    moveToWhereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionSourceBtClicked(p0);
      }
    });
    // Bound only for its click; the activity gets no field for this button, just the saveBtView
    // reference here.
    view = Utils.findRequiredView(source, R.id.auction_save_bt, "method 'onAuctionSaveBtClicked'");
    saveBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuctionSaveBtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.belongs_store_ll, "method 'onBelongsStoreLlClicked'");
    belongsStoreLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBelongsStoreLlClicked();
      }
    });
    // The top bar's back view finishes wiring here; after this point all six listener fields are
    // non-null, which unbind relies on.
    view = Utils.findRequiredView(source, R.id.top_bar_back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuctionInfoActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field that the constructor assigned, so the activity holds no views
    // after unbind.
    target.belongsStoreFl = null;
    target.sourceStoreFl = null;
    target.feedbackTimeFl = null;
    target.contactFl = null;
    target.contactWayFl = null;
    target.demandFl = null;
    target.masterPriceFl = null;
    target.masterNameFl = null;
    target.masterContactWayFl = null;
    target.auctionSource = null;
    target.auctionStore = null;
    target.auctionIsagent = null;
    target.auctionStartPrice = null;
    target.auctionReservePrice = null;
    target.auctionFeedbackTime = null;
    target.auctionLinkmanName = null;
    target.auctionLinkmanMobile = null;
    target.auctionRemark = null;
    target.auctionOwnerName = null;
    target.auctionOwnerMobile = null;
    target.auctionOwnerPrice = null;
    target.loadView = null;
    target.moveToWhereTv = null;

    // The anonymous listeners capture target. Removing them from the views stops those views from
    // keeping the activity reachable, and nulling the fields drops this binding's own references.
    feedbackTimeView.setOnClickListener(null);
    feedbackTimeView = null;
    auctionSourceView.setOnClickListener(null);
    auctionSourceView = null;
    moveToWhereView.setOnClickListener(null);
    moveToWhereView = null;
    saveBtView.setOnClickListener(null);
    saveBtView = null;
    belongsStoreLlView.setOnClickListener(null);
    belongsStoreLlView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
