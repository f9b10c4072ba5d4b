/*
 * Runs a home screen with a side drawer of account links and a paged car list. The list's header
 * shows the store logo and name plus two toggles: "my sent" (sendType 0) and "centre sent to me"
 * (1). MainPresenter fetches the data and answers through the MainView callbacks. page,
 * loadMoreFail and pageBeforeRefresh are shared by refreshData, onLoadMoreRequested and the list
 * callbacks, which use page to choose between replacing and appending rows. Accumulated scroll
 * fades the top bar from transparent to white over 200dp, and back needs a double press within 2
 * seconds.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.HomeInfo;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.lemoncarseller.presenter.MainPresenter;
import com.talralor.lemoncarseller.ui.adapter.MainListAdapter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.MainView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.utils.LogEventsManager;
import com.talralor.znlock.library.utils.RecycleViewDivider;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.ToastUtils;
import com.talralor.znlock.library.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@NBSInstrumented
public class MainActivity extends BaseActivity<MainPresenter> implements MainView, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    @BindView(R.id.main_message_iv)
    ImageView mMainMessageIv;
    @BindView(R.id.main_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.main_top)
    RelativeLayout mMainTop;
    @BindView(R.id.main_left_iv)
    ImageView mMainLeftIv;
    @BindView(R.id.main_topTitle)
    TextView mMainTopTitle;
    @BindView(R.id.main_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.main_top_line)
    View lineView;
    @BindView(R.id.main_user_state_tv)
    TextView mainUserStateTv;
    @BindView(R.id.main_image_reddot)
    TextView redDot;
    //左侧侧滑
    @BindView(R.id.main_dl)
    DrawerLayout mainDl;
    @BindView(R.id.switch_identity_ll)
    LinearLayout switchIdentityLl;
    @BindView(R.id.user_photo_iv)
    ImageView userPhotoIv;
    @BindView(R.id.user_name_tv)
    TextView userNameTv;
    @BindView(R.id.user_phone_tv)
    TextView userPhoneTv;
    /**
     * These header views live in the inflated header layout, not the activity layout. initView
     * fills them with findViewById instead of annotations.
     */
    ImageView mainStoreLogo;
    TextView mainStoreName;
    /**
     * 1-based page of the list currently loaded. 1 means the next result replaces the rows; higher
     * values append.
     */
    int page = 1;
    TextView mySendTv;
    TextView centerSendTv;
    // 我发拍的 代表0 中心给我发的 代表 1
    private int sendType;
    ImageView sendMoreBt;

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);

        // dy is summed into scrollHeight, so scrolling up subtracts. updateTopView uses the
        // running total to style the top bar.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollHeight += dy;
                updateTopView();
            }
        });
        // sendMoreBt is assigned in initView, so initView must have run before this line.
        sendMoreBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The NBS enter/exit calls wrap the click so the tracing engine records it.
                NBSEventTraceEngine.onClickEventEnter(view, this);
                MySendActivity.start(MainActivity.this);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    private int scrollHeight;

    @Override
    protected void onResume() {
        super.onResume();
        if (Constant.getUserInfo() != null) {
            // The unread-message count is re-fetched on every resume, but only once user info
            // exists.
            mPresenter.getMessageCount();
        }
    }

    @Override
    protected void initData() {
        // Registration here pairs with unregister in onDestroy; updateUserStatus receives Boolean
        // events in between.
        RxBus.get().register(this);
        mPresenter.initUserInfo();
        mPresenter.getHomeInfo();
        // The first list request is page 1 of "my sent", matching the default sendType of 0.
        mPresenter.getMyShotCarList(page);
        mPresenter.checkUpdate();
        mPresenter.checkPgyUpdate();
    }


    @Override
    protected void initView() {
        super.initView();
        mImmersionBar.reset().init();

        View header = LayoutInflater.from(this).inflate(R.layout.main_header_view, null);
        mainStoreLogo = header.findViewById(R.id.main_store_logo);
        mainStoreName = header.findViewById(R.id.main_store_name);
        mySendTv = header.findViewById(R.id.my_send_tv);
        centerSendTv = header.findViewById(R.id.center_send_tv);
        sendMoreBt = header.findViewById(R.id.send_more_bt);
        // The adapter starts with no rows; the header is attached before the adapter is set on the
        // RecyclerView.
        adapter = new MainListAdapter(null);
        adapter.setHeaderView(header);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0 //方向
                , UIUtils.dip2px(6)//分隔线高度
                , getResources().getColor(R.color.activity_bg)//分隔线颜色
        ));
        // When the list nears its end, the adapter calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each row is a CarListBean and opens its detail screen.
                CarListInfo.CarListBean carListBean = (CarListInfo.CarListBean) adapter.getItem(position);
                CarDetailActivity.start(mContext, carListBean);

            }
        });

        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mRecyclerView.setAdapter(adapter);
    }

    MainListAdapter adapter;


    /**
     * Sets the title and sendType for the tapped label, enlarges it (7dp converted) over the other
     * (5dp converted), tells the adapter the type and reloads from page 1. Any other view id
     * leaves sendType unchanged but still reloads.
     */
    public void changeCarList(View view) {
        switch (view.getId()) {
            case R.id.my_send_tv:
                mMainTopTitle.setText("我发拍的");
                sendType = 0;
                mySendTv.setTextSize(UIUtils.dip2px(7));
                centerSendTv.setTextSize(UIUtils.dip2px(5));
                break;
            case R.id.center_send_tv:
                mMainTopTitle.setText("中心发拍我的");
                sendType = 1;
                mySendTv.setTextSize(UIUtils.dip2px(5));
                centerSendTv.setTextSize(UIUtils.dip2px(7));
                break;
        }
        adapter.setType(sendType);
        refreshData();
    }

    public void refreshData() {
        // Example: with page 3 loaded, refresh sets page to 1. If that request fails,
        // homeCarListFailure restores 3 and the next load-more asks for page 4, since rows 1 to 3
        // are still shown.
        pageBeforeRefresh = page;
        page = 1;
        if (sendType == 0) {
            mPresenter.getMyShotCarList(page);
        } else {
            mPresenter.getCenterShotCarList(page);
        }
    }

    /**
     * Set when a page above 1 fails, so the next load-more re-requests that same page instead of
     * skipping it.
     */
    private boolean loadMoreFail;

    /**
     * Page in effect before refreshData reset it. A failed refresh restores it, since the old rows
     * stay.
     */
    private int pageBeforeRefresh = 1;

    @Override
    public void onLoadMoreRequested() {
        // Example: page 2 fails, so the flag is set and page stays 2; the retry requests 2 again,
        // and success clears the flag.
        if (!loadMoreFail) {
            page++;
        }
        // The request follows the current sendType, so paging stays on whichever list is shown.
        if (sendType == 0) {
            mPresenter.getMyShotCarList(page);
        } else {
            mPresenter.getCenterShotCarList(page);
        }
    }

    /**
     * The car button opens type selection, the left icon toggles the drawer, and the message icon
     * opens messages and logs a click event.
     */
    @OnClick({R.id.main_left_iv, R.id.main_message_iv, R.id.send_car_bt})
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.send_car_bt:
                SelectCarTypeActivity.start(MainActivity.this);
                break;
            case R.id.main_left_iv:
                handleDrawerOpen();
                break;
            case R.id.main_message_iv:
                MessageActivity.start(this);
                LogEventsManager.getInstance().addEvent("main_notification_click");
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    /**
     * Drawer entries; the customer-service entry goes through the presenter, and the others each
     * open their own screen.
     */
    @OnClick({R.id.switch_identity_ll, R.id.contact_service_ll, R.id.about_ll, R.id.setting_ll, R.id.history_car_ll, R.id.main_account_bt})
    public void leftOnClick(View view) {
        switch (view.getId()) {
            case R.id.switch_identity_ll:
                SwitchIdentityActivity.start(this);
                break;
            //联系客服
            case R.id.contact_service_ll:
                mPresenter.callService();
                break;
            //我的账号
            case R.id.main_account_bt:
                AccountActivity.start(this);
                break;
            //历史车源
            case R.id.history_car_ll:
                HistoryCarListActivity.start(this);
                break;
            case R.id.about_ll:
                AboutActivity.start(this);
                break;
            case R.id.setting_ll:
                SettingActivity.start(this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results act: request 101 reloads user info and request 102 reloads the
        // list.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 101) {
            mPresenter.initUserInfo();
        } else if (requestCode == 102) {
            refreshData();
        }
    }


    /**
     * Fade distance: 200dp converted to pixels.
     */
    private int height = UIUtils.dip2px(200);

    private void updateTopView() {

        // At or above the top, the bar is fully transparent (alpha 0) with the light icons and a
        // reset status bar.
        if (scrollHeight <= 0) {
            mMainTop.setBackgroundColor(Color.argb(0, 227, 29, 26));
            mMainLeftIv.setImageResource(R.mipmap.home_left);
            mMainMessageIv.setImageResource(R.mipmap.home_message);
            mImmersionBar.reset().init();
        } else if (scrollHeight > 0 && scrollHeight <= height) {
            // Example: height 600px and scrollHeight 150 give scale 0.25 and alpha 63.75, cast to
            // 63. The title and divider stay hidden while fading.
            float scale = (float) scrollHeight / height;
            float alpha = (255 * scale);
            mMainTop.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            mMainTopTitle.setVisibility(View.GONE);
            lineView.setVisibility(View.GONE);
        } else {
            // Past the fade distance, the bar is opaque white with dark icons, dark status-bar
            // text, and a visible title and divider.
            mMainTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
            mMainLeftIv.setImageResource(R.mipmap.home_left_black);
            mMainMessageIv.setImageResource(R.mipmap.home_message_black);
            mImmersionBar.statusBarDarkFont(true, 0.2f).init();
            mMainTopTitle.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.VISIBLE);
        }
    }


    // 如果已经打开，关闭drawerLayout, 否则打开drawerLayout
    private void handleDrawerOpen() {
        if (mainDl.isDrawerOpen(GravityCompat.START)) {
            mainDl.closeDrawer(GravityCompat.START);
        } else {
            mainDl.openDrawer(GravityCompat.START);
        }
    }


    @Override
    public void initUserInfo(UserInfo userInfo) {
        // Fills the drawer's photo, name, formatted phone and role name.
        GlideUtil.showImage(this, userInfo.getUserPhoto(), userPhotoIv);
        userNameTv.setText(userInfo.getUserName());
        userPhoneTv.setText(Util.formatPhone(userInfo.getUserPhone()));
        mainUserStateTv.setText(userInfo.getRoleTypeName());
        // For non-sellers the "centre sent" toggle is hidden, so they only see their own list.
        if(!App.isSeller()){
            centerSendTv.setVisibility(View.GONE);
        }

    }
    @Override
    public void switchSeller() {
    }

    @Override
    public void switchCenter() {
    }

    @Override
    public void homeInfoSuccess(HomeInfo resultBean) {
        // Fills the list header's store logo and short name.
        GlideUtil.showImage(this, resultBean.getStorePhoto(), mainStoreLogo);
        mainStoreName.setText(resultBean.getSimpleName());
    }

    @Override
    public void homeInfoFailure() {

    }

    @Override
    public void homeCarListSuccess(CarListInfo info) {
        // The pull-to-refresh indicator ends after a 300 ms delay, whether this was a refresh or a
        // load-more.
        refreshLayout.finishRefresh(300);
        // On page 1 the rows are replaced, the end footer is removed and load-more is re-enabled.
        // Later pages append and mark load-more complete; both paths clear loadMoreFail.
        if (page == 1) {
            adapter.removeAllFooterView();
            adapter.setEnableLoadMore(true);
            adapter.setNewData(info.getList());
            loadMoreFail = false;
        } else {
            adapter.addData(info.getList());
            adapter.loadMoreComplete();
            loadMoreFail = false;
        }

        // Once the loaded row count equals the server's count, a bottom logo footer is added and
        // load-more is turned off. Example: count 25 with 25 rows loaded ends paging; count 0 with
        // no rows shows the footer at once.
        if (info.getCount() == adapter.getData().size()) {
            View bootomView = LayoutInflater.from(this).inflate(R.layout.view_bottom_logo, null);
            adapter.addFooterView(bootomView);
            adapter.setEnableLoadMore(false);
        }

    }

    @Override
    public void homeCarListFailure() {
        // A failed later page keeps its page number for a retry. A failed page-1 request restores
        // the page saved by refreshData.
        if (page > 1) {
            loadMoreFail = true;
        } else {
            page = pageBeforeRefresh;
        }
        // Both failure cases set the adapter's load-more failed state and stop the refresh
        // indicator.
        adapter.loadMoreFail();
        refreshLayout.finishRefresh(300);
    }

    @Override
    public void onMessageCountSuccess(int count) {
        // A positive count shows the red dot with the number; zero or less hides it.
        if (count > 0) {
            redDot.setVisibility(View.VISIBLE);
            redDot.setText(count + "");
        } else {
            redDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads page 1 of whichever list sendType selects.
        refreshData();
    }

    @Subscribe
    public void updateUserStatus(Boolean user) {
        // Only a true event reloads the list; false is ignored.
        if (user) {
            refreshData();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Recorded log events are committed after unregistering from the bus.
        LogEventsManager.getInstance().commit();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static and separate from Main2Activity's flag, so the two screens track the double press
     * independently.
     */
    public static boolean isExit;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    private void exit() {
        if (!isExit) {
            isExit = true;
            //退出应用
            ToastUtils.showShortToast(this, "再按一次退出程序");
            // The delayed message clears isExit after 2000 ms, so a second press must come within
            // that window to finish.
            mHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            // Pending log events are sent before the activity finishes.
            LogEventsManager.getInstance().sendAllEvents();
            finish();
        }
    }


}
