/*
 * Binds CarDetailInfoActivity's annotated view fields to views found under a root view, and routes
 * back-button clicks to onJpDetailBackClicked. The constructors perform every lookup at once, and
 * unbind later nulls each field and detaches the click listener. A binding object serves one
 * target and can be unbound only once.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.jude.rollviewpager.RollPagerView;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.custom.ScrollableLayout;

public class CarDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; its null value marks the binding as already released.
   */
  private CarDetailInfoActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after target.jpDetailBack has
   * been nulled.
   */
  private View jpDetailBackView;

  @UiThread
  public CarDetailInfoActivity_ViewBinding(CarDetailInfoActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailInfoActivity_ViewBinding(final CarDetailInfoActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view is not of the expected class. The
    // quoted string names the field in that error.
    target.loadView = Utils.findRequiredViewAsType(source, R.id.jp_load_view, "field 'loadView'", LoadingLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.jp_detail_viewPage, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.jp_detail_tabLayout, "field 'tabLayout'", TabLayout.class);
    target.sl_root = Utils.findRequiredViewAsType(source, R.id.jd_detail_content, "field 'sl_root'", ScrollableLayout.class);
    target.mRollPagerView = Utils.findRequiredViewAsType(source, R.id.jp_detail_rollpager, "field 'mRollPagerView'", RollPagerView.class);
    target.jpDetailRollTitle = Utils.findRequiredViewAsType(source, R.id.jp_detail_rollTitle, "field 'jpDetailRollTitle'", TextView.class);
    // Fetched as a plain View because it feeds both a field and a click method, which the error
    // description names together; the cast to ImageView follows.
    view = Utils.findRequiredView(source, R.id.jp_detail_back, "field 'jpDetailBack' and method 'onJpDetailBackClicked'");
    target.jpDetailBack = Utils.castView(view, R.id.jp_detail_back, "field 'jpDetailBack'", ImageView.class);
    jpDetailBackView = view;
    // ButterKnife's debouncing listener drops a rapid repeat click, so a double tap calls finish()
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJpDetailBackClicked();
      }
    });
    // Each remaining binding is independent, so their order carries no meaning; adding a field
    // needs one line here and one in unbind.
    target.jpDetailEndTv = Utils.findRequiredViewAsType(source, R.id.jp_detail_end_tv, "field 'jpDetailEndTv'", TextView.class);
    target.jpDetailStartView = Utils.findRequiredViewAsType(source, R.id.jp_detail_start_view, "field 'jpDetailStartView'", LinearLayout.class);
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.jp_detail_countdown, "field 'mCountdownView'", CountdownView.class);
    target.jpDetailStatus = Utils.findRequiredViewAsType(source, R.id.jp_detail_status, "field 'jpDetailStatus'", TextView.class);
    target.jpDetailStoreView = Utils.findRequiredViewAsType(source, R.id.jp_detail_store_view, "field 'jpDetailStoreView'", RelativeLayout.class);
    target.jpDetailName = Utils.findRequiredViewAsType(source, R.id.jp_detail_name, "field 'jpDetailName'", TextView.class);
    target.jpDetailNo = Utils.findRequiredViewAsType(source, R.id.jp_detail_no, "field 'jpDetailNo'", TextView.class);
    target.jpDetailCity = Utils.findRequiredViewAsType(source, R.id.jp_detail_city, "field 'jpDetailCity'", TextView.class);
    target.jpDetailYear = Utils.findRequiredViewAsType(source, R.id.jp_detail_year, "field 'jpDetailYear'", TextView.class);
    target.jpDetailKm = Utils.findRequiredViewAsType(source, R.id.jp_detail_km, "field 'jpDetailKm'", TextView.class);
    target.jpDetailGrade = Utils.findRequiredViewAsType(source, R.id.jp_detail_grade, "field 'jpDetailGrade'", TextView.class);
    target.jpDetailScore = Utils.findRequiredViewAsType(source, R.id.jp_detail_score, "field 'jpDetailScore'", TextView.class);
    target.jpDetailScoreTv = Utils.findRequiredViewAsType(source, R.id.jp_detail_score_tv, "field 'jpDetailScoreTv'", TextView.class);
    target.jpDetailStarttime = Utils.findRequiredViewAsType(source, R.id.jp_detail_starttime, "field 'jpDetailStarttime'", TextView.class);
    target.jpDetailBidTv = Utils.findRequiredViewAsType(source, R.id.jp_detail_bid_tv, "field 'jpDetailBidTv'", TextView.class);
    target.jpDetailMyPriceView = Utils.findRequiredViewAsType(source, R.id.jp_detail_my_price_view, "field 'jpDetailMyPriceView'", LinearLayout.class);
    target.jpDetailMyPrice = Utils.findRequiredViewAsType(source, R.id.jp_detail_my_price, "field 'jpDetailMyPrice'", TextView.class);
    target.jpDetailMyPriceTv = Utils.findRequiredViewAsType(source, R.id.jp_detail_my_price_tv, "field 'jpDetailMyPriceTv'", TextView.class);
    target.jpDetailPrice = Utils.findRequiredViewAsType(source, R.id.jp_detail_price, "field 'jpDetailPrice'", TextView.class);
    target.jpDetailServicePrice = Utils.findRequiredViewAsType(source, R.id.jp_detail_servicePrice, "field 'jpDetailServicePrice'", TextView.class);
    target.jpDetailJpSuccess = Utils.findRequiredViewAsType(source, R.id.jp_detail_jpSuccess, "field 'jpDetailJpSuccess'", TextView.class);
    target.jpDetail4sName = Utils.findRequiredViewAsType(source, R.id.jp_detail_4sName, "field 'jpDetail4sName'", TextView.class);
    target.jpDetailBrandStore = Utils.findRequiredViewAsType(source, R.id.jp_detail_brandStore, "field 'jpDetailBrandStore'", RelativeLayout.class);
    target.jpDetailContactPhone = Utils.findRequiredViewAsType(source, R.id.jp_detail_contactPhone, "field 'jpDetailContactPhone'", TextView.class);
    target.jpDetailContactName = Utils.findRequiredViewAsType(source, R.id.jp_detail_contactName, "field 'jpDetailContactName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailInfoActivity target = this.target;
    // A second unbind fails here instead of silently touching a released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above trips on any later call.
    this.target = null;

    // Nulling every field drops the activity's references to the view tree; activity code that
    // touches these fields after unbind sees null.
    target.loadView = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.sl_root = null;
    target.mRollPagerView = null;
    target.jpDetailRollTitle = null;
    target.jpDetailBack = null;
    target.jpDetailEndTv = null;
    target.jpDetailStartView = null;
    target.mCountdownView = null;
    target.jpDetailStatus = null;
    target.jpDetailStoreView = null;
    target.jpDetailName = null;
    target.jpDetailNo = null;
    target.jpDetailCity = null;
    target.jpDetailYear = null;
    target.jpDetailKm = null;
    target.jpDetailGrade = null;
    target.jpDetailScore = null;
    target.jpDetailScoreTv = null;
    target.jpDetailStarttime = null;
    target.jpDetailBidTv = null;
    target.jpDetailMyPriceView = null;
    target.jpDetailMyPrice = null;
    target.jpDetailMyPriceTv = null;
    target.jpDetailPrice = null;
    target.jpDetailServicePrice = null;
    target.jpDetailJpSuccess = null;
    target.jpDetail4sName = null;
    target.jpDetailBrandStore = null;
    target.jpDetailContactPhone = null;
    target.jpDetailContactName = null;

    // Goes through the saved view because target.jpDetailBack was already nulled above.
    jpDetailBackView.setOnClickListener(null);
    jpDetailBackView = null;
  }
}
