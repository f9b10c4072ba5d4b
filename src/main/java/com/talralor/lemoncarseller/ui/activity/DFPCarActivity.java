/*
 * Lists cars in pages with pull-to-refresh and load-more, and lets the user move a car to one of
 * three sales channels. initData starts an automatic refresh, onRefresh resets page to 1 and
 * onLoadMoreRequested advances it, and both ask DFPPresenter for that page. The presenter answers
 * through getCarListSuccess or getCarListFailure. A channel button on a row opens a confirmation
 * dialog; its positive button sends the car id, a channel code and the row position to the
 * presenter, and updateAuctionTypeSuccess then drops that row.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.presenter.DFPPresenter;
import com.talralor.lemoncarseller.ui.adapter.DFPCarAdapter;
import com.talralor.lemoncarseller.view.DFPView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.view.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DFPCarActivity extends BaseActivity<DFPPresenter> implements DFPView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id._refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_rl)
    RecyclerView rl;

    private DFPCarAdapter adapter;

    /**
     * 1-based page last requested, shared by refresh, load-more and both list callbacks, which
     * hand it to the adapter.
     */
    private int page = 1;

    public static void start(Context contex) {
        Intent intent = new Intent(contex, DFPCarActivity.class);
        contex.startActivity(intent);
    }

    @Override
    protected DFPPresenter createPresenter() {
        return new DFPPresenter(this);
    }

    @Override
    protected void initListener() {
        // The adapter is created in initView, so this must run after initView or these calls meet
        // a null adapter.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rl);
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new DFPCarAdapter(null);
        adapter.openLoadAnimation();
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // autoRefresh shows the refresh header and fires onRefresh, so both the first load and the
        // failure retry start from page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_dfp_car;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
        String tip = "";
        String message = "";
        // The tapped button picks the dialog text: retail, online or on-site channel. An id
        // outside these three leaves both strings empty.
        switch (view.getId()) {
            case R.id.item_dfp_car_ls_btn:
                tip = "转零售提醒";
                message = "确定将车辆分配到零售渠道?";
                break;
            case R.id.item_dfp_car_xs_btn:
                tip = "转线上提醒";
                message = "确定将车辆分配到线上渠道?";
                break;
            case R.id.item_dfp_car_xc_btn:
                tip = "转现场提醒";
                message = "确定将车辆分配到现场渠道?";
                break;
        }
        // Car and position are kept final for the dialog callback, which runs only after the user
        // confirms.
        final CarListInfo.CarListBean carInfo= (CarListInfo.CarListBean) adapter.getItem(position);
        CustomDialog dialog = new CustomDialog(this);
        dialog.setT(tip);
        dialog.setTitle(message);
        dialog.setPositionListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The same button decides the code sent: retail sends "3", online "1", on-site
                // "2".
                switch (view.getId()) {
                    case R.id.item_dfp_car_ls_btn:
                        mPresenter.updateAuctionType(carInfo.getId(),"3",position);
                        break;
                    case R.id.item_dfp_car_xs_btn:
                        mPresenter.updateAuctionType(carInfo.getId(),"1",position);
                        break;
                    case R.id.item_dfp_car_xc_btn:
                        mPresenter.updateAuctionType(carInfo.getId(),"2",position);
                        break;
                }
            }
        }).show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getManageCarList(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // After a failed load the page is not advanced, so the same page is asked for again: if
        // page 3 fails, the next load-more requests 3 rather than 4.
        if (!adapter.loadFail) {
            page++;
        }
        mPresenter.getManageCarList(page);
    }

    @Override
    public void getCarListSuccess(CarListInfo carListInfo) {
        // Count, page and rows go to the adapter; both finish calls run because this callback ends
        // either a refresh or a load-more.
        adapter.updateData(this, carListInfo.getCount(), page, carListInfo.getList());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getCarListFailure() {
        // Retry goes through initData, so it is a full refresh from page 1 whatever page failed.
        adapter.showError(this, page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                initData();
            }
        });
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void updateAuctionTypeSuccess(int position) {
        // Removing from the backing list and notifying just that position shifts the later rows up
        // without a reload.
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
    }
}
