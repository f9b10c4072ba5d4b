/*
 * Shows a paged, pull-to-refresh list of orders for one type. The type comes from the fragment
 * arguments; 0 loads sale orders and opens OrderDetailActivity on a tap, while any other value
 * loads that type's order list and opens CarDetailActivity with the order id. The first visible
 * load triggers autoRefresh, which leads to onRefresh resetting the page to 1, and scrolling to
 * the end increments the page. Both routes end in getDataList, and the presenter's result goes to
 * the adapter with the current page so it can tell a first page from an appended one.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.OrderInfo;
import com.talralor.lemoncarseller.presenter.OrderListPresenter;
import com.talralor.lemoncarseller.ui.adapter.OrderListAdapter;
import com.talralor.lemoncarseller.view.OrderListView;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.base.LazyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class OrderListFragment extends LazyFragment<OrderListPresenter> implements OrderListView,
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id._refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_rl)
    RecyclerView rl;

    private OrderListAdapter adapter;
    /**
     * One-based page number shared by refresh, load-more, the retry and the adapter update.
     */
    private int page = 1;
    /**
     * Stays 0 when no arguments were given, which selects the sale-order branch.
     */
    private int type;

    public static OrderListFragment newInstance(int type) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected OrderListPresenter createPresenter() {
        return new OrderListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rl;
    }

    @Override
    protected void initView() {
        super.initView();
        if (args != null) {
            type = args.getInt("type");
        }
        adapter = new OrderListAdapter(null);
        adapter.openLoadAnimation();
        adapter.setType(type);
        rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        // Load-more is tied to the RecyclerView so the adapter can detect when its end is reached.
        adapter.setOnLoadMoreListener(this, rl);
    }

    @Override
    protected void lazyLoad() {
        // autoRefresh starts the refresh animation and calls onRefresh, so the first request goes
        // through the same path as a pull-down.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {
    }

    private void getDataList() {
        if (type == 0) {
            mPresenter.getSaleOrderList(page);
        } else {
            mPresenter.getOrderList(page, type);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to OrderInfo for both types, so each adapter item must be an OrderInfo.
        OrderInfo info = (OrderInfo) adapter.getItem(position);
        if (type == 0){
            OrderDetailActivity.start(getActivity(), info);
        }else {
            CarDetailActivity.start(getActivity(), info.getId());
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; if the request fails it stays advanced, and the
        // retry asks for that same page.
        page++;
        getDataList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getDataList();
    }

    @Override
    public void getOrderListSuccess(ListResult<OrderInfo> orderInfo) {
        // The total count and the page let the adapter decide between replacing and appending, and
        // whether more pages remain.
        adapter.updateData(getActivity(), orderInfo.getCount(), page, orderInfo.getList());
        // Both spinners are stopped, because the result may answer either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getOrderListFailure() {
        // The page is passed on so the adapter can show the error differently for a first page and
        // for a later one.
        adapter.showError(getActivity(), page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                getDataList();
            }
        });
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
