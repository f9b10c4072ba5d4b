/*
 * Shows one car's detail screen. The car id arrives as an intent extra, initData asks the
 * presenter for details, and the presenter answers through onDetailInfoSuccess or
 * onDetailInfoFailure. The first successful result is stored in carDetailInfo and drives both the
 * tab set (initPageByType) and the header fields (updateCarInfo); later successes only reset the
 * loading view. onCurrentPriceSuccess overwrites the price line and picks its label from the
 * stored status, so a detail result must have arrived before it is called. Scrolling switches the
 * status bar style, and tapping a photo opens a browser over every photo URL.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.iwgang.countdownview.CountdownView;

import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.TextHintView;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.custom.ScrollableLayout;
import com.talralor.lemoncarseller.model.bean.BidMaxInfo;
import com.talralor.lemoncarseller.model.bean.CarDetail2Info;
import com.talralor.lemoncarseller.presenter.CarDetailInfoPresenter;
import com.talralor.lemoncarseller.ui.adapter.CarDetailPagerAdapter;
import com.talralor.lemoncarseller.ui.adapter.ViewPagerAdapter;
import com.talralor.lemoncarseller.ui.fragment.CarInfoFragment;
import com.talralor.lemoncarseller.ui.fragment.QcReportFragment;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CarDetailInfoView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;

public class CarDetailInfoActivity extends BaseActivity<CarDetailInfoPresenter> implements CarDetailInfoView, RollPagerView.RollPagerChangeListener, ScrollableLayout.OnScrollListener, OnItemClickListener, LoadingLayout.OnReloadListener {

    /**
     * Intent extra key; start() writes it and initView() reads it back, so both must use this same
     * constant.
     */
    private static final String CAR_ID = "carId";

    @BindView(R.id.jp_load_view)
    LoadingLayout loadView;

    @BindView(R.id.jp_detail_viewPage)
    ViewPager viewPager;
    @BindView(R.id.jp_detail_tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.jd_detail_content)
    ScrollableLayout sl_root;

    @BindView(R.id.jp_detail_rollpager)
    RollPagerView mRollPagerView;

    @BindView(R.id.jp_detail_rollTitle)
    TextView jpDetailRollTitle;
    @BindView(R.id.jp_detail_back)
    ImageView jpDetailBack;
    @BindView(R.id.jp_detail_end_tv)
    TextView jpDetailEndTv;

    @BindView(R.id.jp_detail_start_view)
    LinearLayout jpDetailStartView;
    @BindView(R.id.jp_detail_countdown)
    CountdownView mCountdownView;
    @BindView(R.id.jp_detail_status)
    TextView jpDetailStatus;

    @BindView(R.id.jp_detail_store_view)
    RelativeLayout jpDetailStoreView;

    @BindView(R.id.jp_detail_name)
    TextView jpDetailName;
    @BindView(R.id.jp_detail_no)
    TextView jpDetailNo;
    @BindView(R.id.jp_detail_city)
    TextView jpDetailCity;
    @BindView(R.id.jp_detail_year)
    TextView jpDetailYear;
    @BindView(R.id.jp_detail_km)
    TextView jpDetailKm;
    @BindView(R.id.jp_detail_grade)
    TextView jpDetailGrade;
    @BindView(R.id.jp_detail_score)
    TextView jpDetailScore;
    @BindView(R.id.jp_detail_score_tv)
    TextView jpDetailScoreTv;


    @BindView(R.id.jp_detail_starttime)
    TextView jpDetailStarttime;
    @BindView(R.id.jp_detail_bid_tv)
    TextView jpDetailBidTv;

    @BindView(R.id.jp_detail_my_price_view)
    LinearLayout jpDetailMyPriceView;
    @BindView(R.id.jp_detail_my_price)
    TextView jpDetailMyPrice;
    @BindView(R.id.jp_detail_my_price_tv)
    TextView jpDetailMyPriceTv;

    @BindView(R.id.jp_detail_price)
    TextView jpDetailPrice;
    @BindView(R.id.jp_detail_servicePrice)
    TextView jpDetailServicePrice;
    @BindView(R.id.jp_detail_jpSuccess)
    TextView jpDetailJpSuccess;

    @BindView(R.id.jp_detail_4sName)
    TextView jpDetail4sName;
    @BindView(R.id.jp_detail_brandStore)
    RelativeLayout jpDetailBrandStore;
    @BindView(R.id.jp_detail_contactPhone)
    TextView jpDetailContactPhone;
    @BindView(R.id.jp_detail_contactName)
    TextView jpDetailContactName;


    /**
     * Created in initView and filled once in initPageByType; the same object also serves as the
     * TabLayout's tab-selected listener.
     */
    private ViewPagerAdapter adapter;
    private String carId;
    /**
     * Null until the first successful load. onDetailInfoSuccess uses that null as a once-only
     * flag, and onCurrentPriceSuccess and onItemClick read the stored value.
     */
    private CarDetail2Info carDetailInfo;

    /**
     * Scroll offset compared with currentY in onScroll; the status bar switches to dark font once
     * the content has scrolled this far.
     */
    private int rollPagerHeight = UIUtils.dip2px(150);

    @Override
    protected CarDetailInfoPresenter createPresenter() {
        return new CarDetailInfoPresenter(this);
    }

    /**
     * Launches with request code 101, so the calling activity receives 101 in onActivityResult
     * when this screen closes.
     */
    public static void start(Activity activity, String carId) {
        Intent intent = new Intent(activity, CarDetailInfoActivity.class);
        intent.putExtra(CAR_ID, carId);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_info_detail;
    }

    @Override
    protected void initListener() {
        mRollPagerView.setRollPagerChangeListener(this);
        sl_root.setOnScrollListener(this);
        mRollPagerView.setOnItemClickListener(this);
        loadView.setOnReloadListener(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Kept in a field because initData, onReload and the fragments created in initPageByType
        // all reuse it.
        carId = getIntent().getStringExtra(CAR_ID);

        mImmersionBar.reset().init();

        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.bindView(sl_root);


    }

    @Override
    protected void initData() {
        mPresenter.getCarDetailInfo(carId);
    }


    /**
     * Builds the tabs. Two CarInfoFragment tabs (types 1 and 2) are always added. With auction
     * type "1" and ifNew not "2", a type-3 tab and a QC report tab follow, giving 4. Auction type
     * "1" with ifNew "2" stays at 2. Any other auction type gives 3 tabs, or 2 when ifNew is "2",
     * and hides the score views. addFrag appends, so this must run only once.
     */
    private void initPageByType() {
        if (carDetailInfo.getStatus() > 7) {
            jpDetailStoreView.setVisibility(View.VISIBLE);
        }
        jpDetailEndTv.setVisibility(View.GONE);
        mCountdownView.setVisibility(View.GONE);

        adapter.addFrag(CarInfoFragment.newInstance(carDetailInfo, carId, 1), "重要信息");
        adapter.addFrag(CarInfoFragment.newInstance(carDetailInfo, carId, 2), "基本信息");
        if("1".equals(carDetailInfo.getAuctionType())) {
            if (!"2".equals(carDetailInfo.getIfNew())) {
                adapter.addFrag(CarInfoFragment.newInstance(carDetailInfo, carId, 3), "手续信息");
                adapter.addFrag(QcReportFragment.newInstance(carId, carDetailInfo.getReportColligationRanks(), carDetailInfo.getReportServicingRanks()), "质检报告");
            }
        }else{
            if(!"2".equals(carDetailInfo.getIfNew())) {
                adapter.addFrag(CarInfoFragment.newInstance(carDetailInfo, carId, 3), "手续信息");
            }
            jpDetailScore.setVisibility(View.GONE);
            jpDetailScoreTv.setVisibility(View.GONE);
        }

        viewPager.setAdapter(adapter);
        // Setting the limit to the tab count keeps every page alive; with 4 tabs, all 4 fragments
        // stay loaded while switching.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        tabLayout.addOnTabSelectedListener(adapter);
        // Builds the tabs from the adapter's page titles, so setAdapter must already have been
        // called.
        tabLayout.setupWithViewPager(viewPager);
        UIUtils.setIndicator(tabLayout, 10, 10);

    }

    @Override
    public void onChangeListener(int position) {

    }

    /**
     * Below or at 0 the bar is reset, and at or beyond rollPagerHeight it gets dark font. Offsets
     * in between leave whichever style was last applied.
     */
    @Override
    public void onScroll(int currentY, int maxY) {

        if (currentY <= 0) {
            mImmersionBar.reset().init();
        } else if (currentY >= rollPagerHeight) {
            mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        }

    }


    @OnClick(R.id.jp_detail_back)
    public void onJpDetailBackClicked() {
        finish();
    }

    @Override
    public void onDetailInfoSuccess(CarDetail2Info carDetailInfo) {
        // Also runs on reload successes, where the page is already built and only the loading
        // state changes.
        loadView.setStatus(0);
        //仅首次加载成功时初始化页面
        if (this.carDetailInfo == null) {
            this.carDetailInfo = carDetailInfo;
            initPageByType();
            updateCarInfo();
        }


    }

    /**
     * Fills the header from carDetailInfo. It runs after initPageByType, which matters for the
     * score visibility below.
     */
    private void updateCarInfo() {
        mRollPagerView.setHintView(new TextHintView(this));
        mRollPagerView.setAdapter(new CarDetailPagerAdapter(carDetailInfo.getCarAutoPhotos()));
        mRollPagerView.setGravity(Gravity.RIGHT);
        mRollPagerView.setHintPadding(0, 0, UIUtils.dip2px(20), UIUtils.dip2px(20));

        jpDetailName.setText(carDetailInfo.getAutoInfoName());

        // Overwrites the plain name set above. Auction type "1" appends the car number and any
        // other type appends the auction code.
        if("1".equals(carDetailInfo.getAuctionType())) {
            jpDetailName.setText(Util.getCarName(carDetailInfo.getAutoInfoName(), carDetailInfo.getCarAutoNo()));
        }else{
            jpDetailName.setText(Util.getCarName(carDetailInfo.getAutoInfoName(), carDetailInfo.getAuctionCode()));
        }
        jpDetailCity.setText(carDetailInfo.getVehicleAttributionCity());

        jpDetailYear.setText(DateUtil.formatYearMonth(carDetailInfo.getBeginRegisterDate()));
        jpDetailKm.setText(Util.getKm(carDetailInfo.getMileage()));

        jpDetailGrade.setText(carDetailInfo.getEnvironment());
        // Hidden only when both ranks are empty; otherwise the two are concatenated, e.g. "A" and
        // "3" give "A3". Because this runs after initPageByType, a non-empty rank makes the score
        // visible again even where that method hid it.
        if(TextUtils.isEmpty(carDetailInfo.getReportColligationRanks()) && TextUtils.isEmpty(carDetailInfo.getReportServicingRanks()))
            jpDetailScore.setVisibility(View.GONE);
        else {
            jpDetailScore.setVisibility(View.VISIBLE);
            jpDetailScore.setText(carDetailInfo.getReportColligationRanks()+carDetailInfo.getReportServicingRanks());
        }

        jpDetailStarttime.setText("开拍时间：" + DateUtil.formatStartTime(carDetailInfo.getAuctionStartTime()));
        jpDetailBidTv.setText("起拍价：");
        jpDetailPrice.setText(Util.getPrice(carDetailInfo.getStartingPrice()));
        jpDetailServicePrice.setText("成交服务费" + Util.getPrice(carDetailInfo.getServicePrice()));

        jpDetailContactName.setText(carDetailInfo.getLinkManName());
        jpDetailContactPhone.setText(carDetailInfo.getLinkManMobile());

        jpDetail4sName.setText(carDetailInfo.getCarStoreName());


        jpDetailStatus.setText(Util.getCarStatusText(carDetailInfo.getStatus()));
        jpDetailStatus.setBackgroundResource(Util.getCarStatusIcon(carDetailInfo.getStatus()));

        // Statuses up to 7 show the start view and any higher status hides it, mirroring the
        // status > 7 check that shows the store view.
        if (carDetailInfo.getStatus() <= 7) {
            jpDetailStartView.setVisibility(View.VISIBLE);
        } else if (7 == carDetailInfo.getStatus()) {
            jpDetailStartView.setVisibility(View.GONE);
        } else {
            jpDetailStartView.setVisibility(View.GONE);
        }
    }


    @Override
    public void onDetailInfoFailure() {
        // Status 2 is the failure state; a reload from the loading view comes back through
        // onReload.
        loadView.setStatus(2);
    }

    @Override
    public void onCurrentPriceSuccess(BidMaxInfo data) {
        // The price always shows the maximum bid, whatever the status; only the label changes.
        jpDetailPrice.setText(Util.getPrice(data.getMaxPrice()));

        int status = carDetailInfo.getStatus();
        // Statuses 2 to 7 keep the starting-price label, and any other value, e.g. 1 or 8, shows
        // the current-price label.
        if (status == 7 || status == 6 || status == 2 || status == 3 || status == 4 || status == 5) {
            jpDetailBidTv.setText("起拍价：");
        } else {
            jpDetailBidTv.setText("当前价：");
        }
    }

    @Override
    public void onItemClick(int position) {
        // Collects URLs in the same order the pager adapter received the photos, so the tapped
        // position indexes the matching image.
        ArrayList<String> images = new ArrayList<>();
        for (CarDetail2Info.CarPhoto carPhoto : carDetailInfo.getCarAutoPhotos()) {
            images.add(carPhoto.getPhotoUrl());
        }
        ImageBrowseActivity.start(this, images, position);
    }

    @Override
    public void onReload(View v) {
        // Repeats the initial request. After a first success carDetailInfo stays set, so a later
        // reload does not rebuild tabs or header.
        mPresenter.getCarDetailInfo(carId);
    }
}
