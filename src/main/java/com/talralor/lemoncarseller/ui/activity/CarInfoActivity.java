/*
 * Hosts a tabbed editor for one car: a ViewPager filled by CarInfoAdapter under a TabLayout strip,
 * plus a save button that saves whichever page is current. The current page index is recorded from
 * page-change events. Save, back and swipe handling all read that index, and before back or a
 * swipe the current page is asked whether it has unsaved changes, which may bring up a save
 * prompt. When opened with a DrivingInfo that carries a style list, it asks the presenter to look
 * the car up by VIN, later shows a style picker and requests vehicle details for the chosen style.
 * After a server save it refreshes the first page.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.CarVinPopup;
import com.talralor.lemoncarseller.custom.MyViewPager;
import com.talralor.lemoncarseller.custom.TopBarView;
import com.talralor.lemoncarseller.model.bean.DrivingInfo;
import com.talralor.lemoncarseller.presenter.CarInfoActivityPresenter;
import com.talralor.lemoncarseller.ui.adapter.CarInfoAdapter;
import com.talralor.lemoncarseller.ui.fragment.CarBaseDataFragment;
import com.talralor.lemoncarseller.view.CarInfoActivityView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.utils.WindowSoftModeAdjustResizeExecutor;

public class CarInfoActivity extends BaseActivity<CarInfoActivityPresenter> implements CarInfoActivityView {
    @BindView(R.id.activity_car_info)
    LinearLayout mRootView;
    @BindView(R.id.send_tl)
    TabLayout sendTL;
    @BindView(R.id.send_vp)
    MyViewPager sendVp;
    @BindView(R.id.topbar_tv)
    TopBarView topBar;

    /**
     * Index of the page last reported by onPageSelected; it starts at 0, which matches the
     * ViewPager's first page.
     */
    private int position;
    private String carId;
    private String auctionType;
    private CarInfoAdapter carInfoAdapter;
    private DrivingInfo drivingInfo;
    private CarVinPopup vinPopup;

    /**
     * Returns the DrivingInfo extra read in initView; it is null when the activity was opened
     * through the first start overload, which puts none.
     */
    public DrivingInfo getDrivingInfo () {
        return drivingInfo;
    }

    /**
     * Opens the editor without driving info, so no VIN lookup happens; ifNew is passed on to
     * CarInfoAdapter.
     */
    public static void start(Context context, String carId, boolean ifNew, String auctionType) {
        Intent intent = new Intent(context, CarInfoActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("ifNew", ifNew);
        intent.putExtra("auctionType", auctionType);
        context.startActivity(intent);
    }

    /**
     * Opens the editor with driving info but no ifNew extra, so initView reads ifNew as false;
     * only this route can start the VIN style lookup in initData.
     */
    public static void start(Context context, String carId, String auctionType, DrivingInfo drivingInfo) {
        Intent intent = new Intent(context, CarInfoActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("auctionType", auctionType);
        intent.putExtra("drivingInfo", drivingInfo);
        context.startActivity(intent);
    }

    @Override
    protected CarInfoActivityPresenter createPresenter() {
        return new CarInfoActivityPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_info;
    }

    @Override
    protected void initView() {
        super.initView();
        WindowSoftModeAdjustResizeExecutor.assistActivity(this);
        carId = getIntent().getStringExtra("carId");
        auctionType = getIntent().getStringExtra("auctionType");
        boolean ifNew = getIntent().getBooleanExtra("ifNew", false);
        drivingInfo = (DrivingInfo) getIntent().getSerializableExtra("drivingInfo");

        carInfoAdapter = new CarInfoAdapter(this, getSupportFragmentManager(), carId, auctionType, ifNew);
        sendVp.setAdapter(carInfoAdapter);
        // A limit equal to the page count keeps every page attached once created, so swiping away
        // does not tear down a page that holds unsaved edits.
        sendVp.setOffscreenPageLimit(carInfoAdapter.getCount());
        sendTL.setupWithViewPager(sendVp);
        UIUtils.setIndicatorMargin(sendTL, UIUtils.dip2px(10), UIUtils.dip2px(10));
    }

    @Override
    protected void initListener() {
        sendVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSEventTraceEngine.onPageSelectedEnter(position, this);
                // Qualified with CarInfoActivity.this because the parameter shadows the field;
                // save, back and the swipe check all read this write.
                CarInfoActivity.this.position = position;
                NBSEventTraceEngine.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 2 is ViewPager's SCROLL_STATE_SETTLING, reached once a swipe is released. Here
                // position is the outer field, because this method has no parameter of that name,
                // so the check runs against the page last recorded by onPageSelected. "continue"
                // means the activity stays open whatever the answer.
                if (state == 2){
                    checkData(position, "continue");
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Depends on initView having read drivingInfo already; with no driving info or no style
        // list, no VIN lookup is made.
        if (drivingInfo != null && drivingInfo.getStyleList() != null)
        mPresenter.getCarByVin(carId, drivingInfo.getVinData().getVin());
    }

    @OnClick(R.id.car_info_save_bt)
    public void saveCarInfo() {
        // Saves only the page on screen; other pages keep their edits until they are shown and
        // saved.
        carInfoAdapter.getItem(position).saveCarInfo();
    }

    @OnClick(R.id.top_bar_back)
    public void back() {
        checkData(position, "finish");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode==KeyEvent.KEYCODE_BACK){
            // The super call is skipped for back, so closing the activity is left to checkData.
            checkData(position, "finish");
            return false;
        }
        return super.onKeyDown(keyCode,event);
    }

    /**
     * For "finish", closes at once when the page reports no change and otherwise shows the prompt;
     * for "continue", does nothing when unchanged. For example, back on an unchanged page finishes
     * at once, while back on an edited page keeps the activity open behind the prompt.
     */
    private void checkData(int position, String type) {
        boolean whether = carInfoAdapter.getItem(position).whetherChange();
        if (whether) {
            buildMessage(position, type);
        } else if (type.equals("finish")) {
            finish();
        }
    }

    /**
     * The builder is kept across calls, so its message is set only once, while each buildMessage
     * call replaces both button listeners; the buttons therefore act on the latest position and
     * type.
     */
    private AlertDialog.Builder alertDialog = null;
    private void buildMessage(final int position, final String type) {
        if (alertDialog == null) {
            alertDialog = new AlertDialog.Builder(this).setMessage("修改信息未保存，是否保存？");
        }
        if (!alertDialog.create().isShowing()) {
            // The negative button closes the activity only when the prompt came from back; after a
            // swipe it only dismisses the prompt.
            alertDialog.setNegativeButton("不保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (type.equals("finish"))
                        finish();
                }
            }).setPositiveButton("保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Saving does not call finish, even when the prompt came from back.
                    carInfoAdapter.getItem(position).saveCarInfo();
                }
            }).show();
        }
    }

    /**
     * Creates the style popup on first use and reuses it after that, refilling it from
     * drivingInfo's style list on every call and centring it over the root layout.
     */
    @Override
    public void vinListSuccess() {
        if (vinPopup == null) {
            vinPopup = new CarVinPopup(CarInfoActivity.this);
            vinPopup.setSelectStyleListener(new CarVinPopup.SelectStyleListener() {
                @Override
                public void styleId(String styleId) {
                    // Picking a style dismisses the popup and asks the presenter for vehicle
                    // details using the car id, the chosen style id and the VIN from drivingInfo.
                    vinPopup.dismiss();
                    mPresenter.getVehicleDetailById(carId, styleId, drivingInfo.getVinData().getVin());
                }
            });
        }
        vinPopup.setData(drivingInfo.getStyleList());
        vinPopup.showAtCenterPopup(mRootView);
    }

    @Override
    public void serverSaveSuccess() {
        // Assumes adapter page 0 is a CarBaseDataFragment; any other type there fails this cast
        // with ClassCastException.
        CarBaseDataFragment baseDataFragment = (CarBaseDataFragment) carInfoAdapter.getItem(0);
        baseDataFragment.onVinRefresh();
    }
}
