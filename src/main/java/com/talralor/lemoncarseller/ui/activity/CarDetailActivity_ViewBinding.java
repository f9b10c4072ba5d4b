/*
 * Finds the car detail screen's views under a root view, stores them in the fields of a
 * CarDetailActivity, and attaches click handlers to thirteen of them. Both constructors end in the
 * two-argument one, which does all the lookups in a single pass; unbind() later undoes that work.
 * The activity and the thirteen clickable views are the only state kept. The binding must be built
 * after the layout exists, and unbind() may run only once per binding.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.custom.ObservableScrollView;

/**
 * Holds the activity it filled plus every view that got a listener, so unbind() can clear both
 * sides without a second lookup.
 */
public class CarDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses a null value to detect a repeated
   * call.
   */
  private CarDetailActivity target;

  /**
   * Each view field keeps a clickable view found in the constructor; unbind() clears the
   * activity's own references first, so these fields are how it still reaches the views to remove
   * their listeners.
   */
  private View view2131296432;

  private View view2131296453;

  private View view2131296437;

  private View view2131296436;

  private View view2131296431;

  private View view2131296477;

  private View view2131296468;

  private View view2131296478;

  private View view2131296467;

  private View view2131296446;

  private View view2131296438;

  private View view2131296460;

  private View view2131296459;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public CarDetailActivity_ViewBinding(CarDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree holds all the ids below; each lookup is required, so
   * one missing id stops binding with an exception naming the field.
   */
  @UiThread
  public CarDetailActivity_ViewBinding(final CarDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a field and a listener, since the raw
    // View is needed after the cast.
    View view;
    // Looks up and casts in one call; the quoted text only feeds the error message if the id is
    // absent or the view has another type.
    target.carDetailTop = Utils.findRequiredViewAsType(source, R.id.car_detail_top, "field 'carDetailTop'", RelativeLayout.class);
    // Lookup and cast are split here so the uncast View can be stored in view2131296432 and given
    // the listener below.
    view = Utils.findRequiredView(source, R.id.car_detail_back_iv, "field 'carDetailBackIv' and method 'onClick'");
    target.carDetailBackIv = Utils.castView(view, R.id.car_detail_back_iv, "field 'carDetailBackIv'", ImageView.class);
    view2131296432 = view;
    // The debouncing listener drops a further click that arrives before an earlier debounced click
    // has finished, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on so the activity's single onClick can tell the buttons apart
        // by id; all twelve buttons bound to onClick share this path.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_more_iv, "field 'carDetailMoreIv' and method 'onClick'");
    target.carDetailMoreIv = Utils.castView(view, R.id.car_detail_more_iv, "field 'carDetailMoreIv'", ImageView.class);
    view2131296453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The cast to ObservableScrollView is checked; if the layout puts a plain ScrollView under
    // this id, binding fails here and not later in the activity.
    target.carDetailSl = Utils.findRequiredViewAsType(source, R.id.car_detail_sl, "field 'carDetailSl'", ObservableScrollView.class);
    target.loadView = Utils.findRequiredViewAsType(source, R.id.car_detail_load_view, "field 'loadView'", LoadingLayout.class);
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.car_detail_bottom, "field 'bottomView'", CardView.class);
    // From here the bottom action buttons follow the same four steps: find, cast to TextView, keep
    // the raw view for unbind(), attach a debounced call to onClick.
    view = Utils.findRequiredView(source, R.id.car_detail_edit_bt, "field 'carEditBt' and method 'onClick'");
    target.carEditBt = Utils.castView(view, R.id.car_detail_edit_bt, "field 'carEditBt'", TextView.class);
    view2131296437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_chehui_bt, "field 'carCheHuiBt' and method 'onClick'");
    target.carCheHuiBt = Utils.castView(view, R.id.car_detail_chehui_bt, "field 'carCheHuiBt'", TextView.class);
    view2131296436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_again_submit_bt, "field 'carSubmitBt' and method 'onClick'");
    target.carSubmitBt = Utils.castView(view, R.id.car_detail_again_submit_bt, "field 'carSubmitBt'", TextView.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_yijia_bt, "field 'carYiJiaBt' and method 'onClick'");
    target.carYiJiaBt = Utils.castView(view, R.id.car_detail_yijia_bt, "field 'carYiJiaBt'", TextView.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_shouxu_bt, "field 'carShouXuBt' and method 'onClick'");
    target.carShouXuBt = Utils.castView(view, R.id.car_detail_shouxu_bt, "field 'carShouXuBt'", TextView.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_zhengyi_bt, "field 'carZhengYiBt' and method 'onClick'");
    target.carZhengYiBt = Utils.castView(view, R.id.car_detail_zhengyi_bt, "field 'carZhengYiBt'", TextView.class);
    view2131296478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_shoukuan_bt, "field 'carShouKuanBt' and method 'onClick'");
    target.carShouKuanBt = Utils.castView(view, R.id.car_detail_shoukuan_bt, "field 'carShouKuanBt'", TextView.class);
    view2131296467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_guohu_bt, "field 'carGuoHuBt' and method 'onClick'");
    target.carGuoHuBt = Utils.castView(view, R.id.car_detail_guohu_bt, "field 'carGuoHuBt'", TextView.class);
    view2131296446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_erpai_bt, "field 'carErPaiBt' and method 'onClick'");
    target.carErPaiBt = Utils.castView(view, R.id.car_detail_erpai_bt, "field 'carErPaiBt'", TextView.class);
    view2131296438 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.car_detail_pingjia_bt, "field 'carPingJiaBt' and method 'onClick'");
    target.carPingJiaBt = Utils.castView(view, R.id.car_detail_pingjia_bt, "field 'carPingJiaBt'", TextView.class);
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining plain fields get no listener, so they need no view field and unbind() only
    // nulls them on the activity.
    target.rlTransfer = Utils.findRequiredViewAsType(source, R.id.car_detail_rl, "field 'rlTransfer'", RecyclerView.class);
    target.moToWhere = Utils.findRequiredViewAsType(source, R.id.car_detail_moToWhere, "field 'moToWhere'", TextView.class);
    target.carErrorView = Utils.findRequiredViewAsType(source, R.id.car_detail_error_view, "field 'carErrorView'", LinearLayout.class);
    target.carError = Utils.findRequiredViewAsType(source, R.id.car_detail_error_tv, "field 'carError'", TextView.class);
    target.carStatus = Utils.findRequiredViewAsType(source, R.id.car_detail_status_tv, "field 'carStatus'", TextView.class);
    // The photo is the single clickable view routed to toCarDetail and not onClick.
    view = Utils.findRequiredView(source, R.id.car_detail_photo, "field 'carPhoto' and method 'toCarDetail'");
    target.carPhoto = Utils.castView(view, R.id.car_detail_photo, "field 'carPhoto'", ImageView.class);
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // toCarDetail takes no argument, so the clicked view is dropped here.
        target.toCarDetail();
      }
    });
    // These text views get only a field; the activity fills them in with car data after binding.
    target.carName = Utils.findRequiredViewAsType(source, R.id.car_name_tv, "field 'carName'", TextView.class);
    target.carNo = Utils.findRequiredViewAsType(source, R.id.car_no_tv, "field 'carNo'", TextView.class);
    target.carCity = Utils.findRequiredViewAsType(source, R.id.car_city_tv, "field 'carCity'", TextView.class);
    target.carDate = Utils.findRequiredViewAsType(source, R.id.car_date_tv, "field 'carDate'", TextView.class);
    target.carKm = Utils.findRequiredViewAsType(source, R.id.car_km_tv, "field 'carKm'", TextView.class);
    target.carGrade = Utils.findRequiredViewAsType(source, R.id.car_grade_tv, "field 'carGrade'", TextView.class);
    target.carSource = Utils.findRequiredViewAsType(source, R.id.car_detail_source_tv, "field 'carSource'", TextView.class);
    target.carStartPrice = Utils.findRequiredViewAsType(source, R.id.car_detail_startPrice_tv, "field 'carStartPrice'", TextView.class);
    target.carReservePrice = Utils.findRequiredViewAsType(source, R.id.car_detail_reservePrice_tv, "field 'carReservePrice'", TextView.class);
    target.carRemark = Utils.findRequiredViewAsType(source, R.id.car_detail_remark_tv, "field 'carRemark'", TextView.class);
    target.carTime = Utils.findRequiredViewAsType(source, R.id.car_detail_time, "field 'carTime'", TextView.class);
    target.carDetailSourceView = Utils.findRequiredViewAsType(source, R.id.car_detail_source_view, "field 'carDetailSourceView'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call it, or the activity keeps references to views of a
   * layout that is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the method clear the field right away and still use the
    // activity below.
    CarDetailActivity target = this.target;
    // A second call finds target already null and fails at once, before anything is touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, the binding already
    // counts as released.
    this.target = null;

    // After this, any activity code that reads one of these fields gets a NullPointerException, so
    // view work after unbind() must check for null or not run.
    target.carDetailTop = null;
    target.carDetailBackIv = null;
    target.carDetailMoreIv = null;
    target.carDetailSl = null;
    target.loadView = null;
    target.bottomView = null;
    target.carEditBt = null;
    target.carCheHuiBt = null;
    target.carSubmitBt = null;
    target.carYiJiaBt = null;
    target.carShouXuBt = null;
    target.carZhengYiBt = null;
    target.carShouKuanBt = null;
    target.carGuoHuBt = null;
    target.carErPaiBt = null;
    target.carPingJiaBt = null;
    target.rlTransfer = null;
    target.moToWhere = null;
    target.carErrorView = null;
    target.carError = null;
    target.carStatus = null;
    target.carPhoto = null;
    target.carName = null;
    target.carNo = null;
    target.carCity = null;
    target.carDate = null;
    target.carKm = null;
    target.carGrade = null;
    target.carSource = null;
    target.carStartPrice = null;
    target.carReservePrice = null;
    target.carRemark = null;
    target.carTime = null;
    target.carDetailSourceView = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the final target parameter and so the activity; the field is then nulled as well.
    view2131296432.setOnClickListener(null);
    view2131296432 = null;
    view2131296453.setOnClickListener(null);
    view2131296453 = null;
    view2131296437.setOnClickListener(null);
    view2131296437 = null;
    view2131296436.setOnClickListener(null);
    view2131296436 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
    // Same pattern for the remaining buttons; the order does not matter, since each view is
    // handled on its own.
    view2131296467.setOnClickListener(null);
    view2131296467 = null;
    view2131296446.setOnClickListener(null);
    view2131296446 = null;
    view2131296438.setOnClickListener(null);
    view2131296438 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
    // The photo's listener is cleared last, which matches it being bound last; after this no view
    // held by the binding still calls into the activity.
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
  }
}
