/*
 * Shows the seller's history car list as a paged list with pull-to-refresh and load-more. Pages
 * are fetched through HistoryCarListPresenter, and its results come back through
 * onHistoryCarListSuccess or onHistoryCarListFailure. Refresh resets to page 1, load-more advances
 * the page, and tapping an item opens its detail screen.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.presenter.HistoryCarListPresenter;
import com.talralor.lemoncarseller.ui.adapter.HistoryCarListAdapter;
import com.talralor.lemoncarseller.view.HistoryCarListView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.RecycleViewDivider;
import com.talralor.znlock.library.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HistoryCarListActivity extends BaseActivity<HistoryCarListPresenter> implements HistoryCarListView, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mFilterContentView)
    SmartRefreshLayout refreshLayout;
    private HistoryCarListAdapter adapter;
    /**
     * One-based page cursor shared by refresh, load-more and the result callbacks; it is the page
     * of the most recent request.
     */
    private int pageNo = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, HistoryCarListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected HistoryCarListPresenter createPresenter() {
        return new HistoryCarListPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_history_car_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // Starts with no data; rows arrive only through updateData after the first response.
        adapter = new HistoryCarListAdapter(null);
        adapter.bindToRecyclerView(mRecyclerView);
        adapter.openLoadAnimation(1);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, UIUtils.dip2px(10), getResources().getColor(R.color.activity_bg)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Uses the adapter built in initView, so initView must run before this method.
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // autoRefresh shows the refresh header and fires onRefresh, which issues the page-1
        // request.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // After a failed load the page number is not advanced, so the same page is requested
        // again. For example, if page 3 fails, pageNo stays 3 on the next load-more.
        if (!adapter.loadFail) pageNo++;
        mPresenter.getHistoryCarList(pageNo);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CarListInfo.CarListBean carListBean = (CarListInfo.CarListBean) adapter.getItem(position);
        CarDetailActivity.start(this, carListBean);
    }

    @Override
    public void onHistoryCarListSuccess(CarListInfo carListInfo) {
        // The refresh header closes after a 300 ms delay; updateData receives the total count and
        // the current page so the adapter can decide whether to append or replace rows and whether
        // more pages remain.
        refreshLayout.finishRefresh(300);
        adapter.updateData(this, carListInfo.getCount(), pageNo, carListInfo.getList());
    }

    @Override
    public void onHistoryCarListFailure() {
        refreshLayout.finishRefresh();
        // The retry handler calls initData, which refreshes from page 1 even when a later page
        // failed.
        adapter.showError(this, pageNo, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                HistoryCarListActivity.this.initData();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        // Load-more is turned off while page 1 is loading so a load-more cannot request a later
        // page during the refresh.
        adapter.setEnableLoadMore(false);
        mPresenter.getHistoryCarList(pageNo);
    }
}
