/*
 * Shows a paged, pull-to-refresh list of cars for one status passed in at creation. A refresh
 * resets page to 1 and asks the presenter for that page, choosing getMySendCar or getCenterSendCar
 * by the current type and passing the current search text. The presenter answers through
 * getSuccess or getFailure, which hand the result to the adapter and close the refresh header.
 * Scrolling to the end asks for the next page through onLoadMoreRequested. The fields page, type,
 * status and search are shared by every request path, so changing any of them and refreshing
 * changes what the next page load asks for.
 */
package com.talralor.lemoncarseller.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.presenter.MySendFragmentPresenter;
import com.talralor.lemoncarseller.ui.activity.CarDetailActivity;
import com.talralor.lemoncarseller.ui.adapter.MySendListAdapter;
import com.talralor.lemoncarseller.view.MySendFragmentView;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.base.LazyFragment;
import com.talralor.znlock.library.utils.RecycleViewDivider;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MySendFragment extends LazyFragment<MySendFragmentPresenter>
        implements MySendFragmentView, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {

    @BindView(R.id.my_send_rl)
    RecyclerView mySendRl;
    @BindView(R.id.my_send_refresh)
    SmartRefreshLayout refreshLayout;

    /**
     * Read from the arguments in initView; it stays -1 if the bundle lacks the key and is sent
     * unchanged with every request.
     */
    private int status;
    private int type;//0我发出的，1中心发出的
    private String search;
    /**
     * One-based page of the latest request: every refresh sets it back to 1 and each successful
     * load-more step raises it by one.
     */
    private int page = 1;
    private MySendListAdapter adapter;

    /**
     * Keeps status in the arguments bundle, so it is still there when Android recreates the
     * fragment and initView reads it back.
     */
    public static MySendFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        MySendFragment fragment = new MySendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MySendFragmentPresenter createPresenter() {
        return new MySendFragmentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_send;
    }

    @Override
    protected void initView() {
        super.initView();
        if (args != null) {
            status = args.getInt("status", -1);
        }
        // Starts with no rows; rows arrive only through getSuccess.
        adapter = new MySendListAdapter(null);
        // Ties the load-more trigger to this RecyclerView, so reaching the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, mySendRl);
        mySendRl.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, UIUtils.dip2px(6),
                getResources().getColor(R.color.activity_bg)));
        mySendRl.setLayoutManager(new LinearLayoutManager(mContext));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The cast assumes every row the adapter holds is a CarListBean.
                CarListInfo.CarListBean carListBean = (CarListInfo.CarListBean) adapter1.getItem(position);
                CarDetailActivity.start(MySendFragment.this, carListBean);
            }
        });
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mySendRl.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh shows the refresh header and fires the listener set in initListener, so the
        // first page is fetched when lazyLoad runs rather than at creation.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {

    }

    public void changeData(int type) {
        // Choosing the tab already shown does nothing, so no duplicate request is made; since type
        // starts at 0, changeData(0) before any other change is also ignored.
        if (this.type == type) {
            return;
        }

        this.type = type;
        onRefresh(refreshLayout);

    }

    /**
     * Unlike changeData, this always reloads from page 1, even when the text is the same as
     * before.
     */
    public void searchData(String search) {
        this.search = search;
        onRefresh(refreshLayout);
    }

    @Override
    public void getSuccess(CarListInfo carListInfo) {
        adapter.updateData(mContext, carListInfo.getCount(), page, carListInfo.getList());
        refreshLayout.finishRefresh();
    }

    @Override
    public void getFailure() {
        // The retry callback calls onRefresh, so a retry after a failed later page reloads from
        // page 1 rather than the page that failed.
        adapter.showError(getActivity(), page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                onRefresh();
            }
        });
        refreshLayout.finishRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // When the adapter flags the previous load as failed, the same page is asked for again
        // instead of skipping it. Example: page 3 fails, so page stays 3 and the next request is
        // for page 3, not 4.
        if (!adapter.loadFail) {
            page++;
        }
        if (type == 0) {
            mPresenter.getMySendCar(page, status, search);
        } else {
            mPresenter.getCenterSendCar(page, status, search);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        onRefresh();
    }

    /**
     * The plain form is shared by the refresh header, the error retry and onActivityResult.
     */
    public void onRefresh() {
        //列表刷新
        page = 1;
        if (type == 0) {
            mPresenter.getMySendCar(page, status, search);
        } else {
            mPresenter.getCenterSendCar(page, status, search);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 102 counts. It posts true on RxBus for any
        // subscribers, then reloads this list from page 1.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            RxBus.get().post(true);
            onRefresh();
        }
    }

}
