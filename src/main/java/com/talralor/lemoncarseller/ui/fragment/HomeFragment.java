/*
 * Home screen fragment that shows a refreshable list, a name header and four shortcut buttons,
 * each with a red-dot indicator. HomePresenter does the loading: initData asks it for the list,
 * the home info and an update check, and onResume asks it for the dot states. Results come back
 * through the HomeView callbacks, which fill the adapter, set the name text and show or hide rod1
 * to rod4. Pull-to-refresh and three RxBus messages rerun the loads, and bus registration lasts
 * from initView until onDestroyView.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.HomeInfo;
import com.talralor.lemoncarseller.model.bean.HomeListAdapterInfo;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.lemoncarseller.presenter.HomePresenter;
import com.talralor.lemoncarseller.ui.activity.AssessManageActivity;
import com.talralor.lemoncarseller.ui.activity.CbsActivity;
import com.talralor.lemoncarseller.ui.activity.CgspDetailActivity;
import com.talralor.lemoncarseller.ui.activity.ClspDetailActivity;
import com.talralor.lemoncarseller.ui.activity.DspListActivity;
import com.talralor.lemoncarseller.ui.activity.KcManageActivity;
import com.talralor.lemoncarseller.ui.activity.OrderListActivity;
import com.talralor.lemoncarseller.ui.activity.WeiXiuActivity;
import com.talralor.lemoncarseller.ui.adapter.HomeListAdapter;
import com.talralor.lemoncarseller.view.HomeView;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener {

    @BindView(R.id.home_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.home_logo)
    ImageView logoIv;
    @BindView(R.id.home_name)
    TextView nameTv;
    @BindView(R.id.home_sl)
    ScrollView scrollView;
    @BindView(R.id.home_rl)
    RecyclerView rl;
    @BindView(R.id.home_pggl_btn)
    LinearLayout homePgglBtn;
    @BindView(R.id.home_kcgl_btn)
    LinearLayout homeKcglBtn;
    @BindView(R.id.home_xsgl_btn)
    LinearLayout homeXsglBtn;
    @BindView(R.id.home_wxjl_btn)
    LinearLayout homeWxjlBtn;
    /**
     * Dot indicators: showAssessDot, showStockDot, showOrderDot and showCbsDot show or hide rod1,
     * rod2, rod3 and rod4 in that order.
     */
    @BindView(R.id.home_rod1)
    View rod1;
    @BindView(R.id.home_rod2)
    View rod2;
    @BindView(R.id.home_rod3)
    View rod3;
    @BindView(R.id.home_rod4)
    View rod4;
    /**
     * Created in initView, and initListener uses it, so initView has to run first or the listener
     * setup would hit a null adapter.
     */
    private HomeListAdapter listAdapter;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter(this);
    }


    @Override
    protected void initView() {
        super.initView();
        RxBus.get().register(this);
        // Starts with no data; listSuccess later replaces the contents through setNewData.
        listAdapter = new HomeListAdapter(null);
        rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl.setAdapter(listAdapter);
        // Turns off the list's own nested scrolling so that it moves with the enclosing ScrollView
        // instead of scrolling on its own.
        rl.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initListener() {
        listAdapter.setOnItemClickListener(this);
        listAdapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // Results arrive through listSuccess or listFailure and through homeInfoSuccess or
        // homeInfoFailure.
        mPresenter.getListInfo();
        mPresenter.getHomeInfo();
        mPresenter.checkUpdate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dot states are requested again on every resume, so returning from any of the
        // shortcut screens re-reads them.
        mPresenter.getRedDot();
    }

    @Subscribe
    public void onChangeListener(String s) {
        // Only these three messages reload the list and header; any other string posted on the bus
        // is ignored, and the dots are not refreshed by this path.
        if ("Draft_List".equals(s) || "Clsp_List".equals(s) || "Cgsp_List".equals(s)) {
            initData();
        }
    }

    @Override
    public void listSuccess(List<HomeListAdapterInfo> list) {
        // The refresh spinner is stopped on both success and failure; on failure the previous list
        // stays in place.
        refreshLayout.finishRefresh();
        listAdapter.setNewData(list);
    }

    @Override
    public void listFailure() {
        refreshLayout.finishRefresh();
    }

    @Override
    public void homeInfoSuccess(HomeInfo info) {
        nameTv.setText(info.getSimpleName());
    }

    @Override
    public void homeInfoFailure() {

    }

    @Override
    public void showCbsDot(boolean show) {
        rod4.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOrderDot(boolean show) {
        rod3.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showStockDot(boolean show) {
        rod2.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAssessDot(boolean show) {
        rod1.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyList() {
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only type 1 items open a detail screen. A null SpCarInfo returns early. An item with an
        // assessId opens CgspDetailActivity, started from this fragment. An item without one opens
        // ClspDetailActivity, started from the activity.
        HomeListAdapterInfo item = (HomeListAdapterInfo) adapter.getItem(position);
        if (item.getItemType() == 1) {
            L.i("zgy", "待审批:" + position);
            SpCarInfo spCarInfo = item.getSpCarInfo();
            if (spCarInfo == null) {
                return;
            }
            if (spCarInfo.getAssessId() != null) {
                CgspDetailActivity.start(this, spCarInfo, true);
            } else {
                ClspDetailActivity.start(getActivity(), spCarInfo, true);
            }
        } else if (item.getItemType() == 0) {
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the more view reacts: position 0 opens DspListActivity and every other position
        // opens CbsActivity, so a tap at position 2 goes to CbsActivity.
        if (view.getId() == R.id.item_list_more_view) {
            if (position == 0) {
                DspListActivity.start(getActivity());
                L.i("zgy", "待审批列表:" + position);
            } else {
                startActivity(new Intent(getActivity(), CbsActivity.class));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView, so the bus stops delivering to a fragment whose
        // views are gone.
        RxBus.get().unregister(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reruns the three loads from initData and also refreshes the dots, which the
        // bus-triggered reload does not do.
        initData();
        mPresenter.getRedDot();
    }

    @OnClick({R.id.home_pggl_btn, R.id.home_kcgl_btn, R.id.home_xsgl_btn, R.id.home_wxjl_btn})
    public void onViewClicked(View view) {
        // Each shortcut opens its own activity; any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.home_pggl_btn:
                AssessManageActivity.start(getActivity());
                break;
            case R.id.home_kcgl_btn:
                KcManageActivity.start(getActivity());
                break;
            case R.id.home_xsgl_btn:
                OrderListActivity.start(getActivity());
                break;
            case R.id.home_wxjl_btn:
                WeiXiuActivity.start(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
