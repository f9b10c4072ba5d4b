/*
 * Shows a paged, pull-to-refresh list of bid records for one car, whose id arrives as the "carId"
 * intent extra written by start. A refresh resets page to 1, while a load-more request increments
 * it. Either way the presenter fetches that page and answers through getBidRecordSuccess or
 * getBidRecordFailure. Both hand the result or the error to the adapter and stop the refresh
 * animation. The page field is the state shared by requests, callbacks and the retry listener.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.BidPriceInfo;
import com.talralor.lemoncarseller.presenter.BidRecordListPresenter;
import com.talralor.lemoncarseller.ui.adapter.BidRecordListAdapter;
import com.talralor.lemoncarseller.view.BidRecordListView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class BidRecordListActivity extends BaseActivity<BidRecordListPresenter> implements BidRecordListView,OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.bid_record_rl) RecyclerView rl;
    @BindView(R.id.bid_record_refresh) SmartRefreshLayout refreshLayout;

    /**
     * Page last requested. The retry on failure reuses it, so a failed load-more retries the page
     * that failed rather than moving on.
     */
    private int page = 1;
    private String carId;
    private BidRecordListAdapter adapter;

    public static void start(Context context,String carId){
        Intent intent = new Intent(context, BidRecordListActivity.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    @Override
    protected BidRecordListPresenter createPresenter() {
        return new BidRecordListPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bid_record_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // Null if the activity was started without the extra; the value is passed to the presenter
        // as it is.
        carId = getIntent().getStringExtra("carId");
        rl.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; rows arrive through updateData once the first refresh answers.
        adapter = new BidRecordListAdapter(null);
        adapter.openLoadAnimation();
        rl.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        // The adapter is created in initView, so initView must run before this or the call fails.
        adapter.setOnLoadMoreListener(this,rl);
    }

    @Override
    protected void initData() {
        // autoRefresh triggers onRefresh, so the first page loads along the same path as a manual
        // pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getBidRecordList(carId,page);
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after pages 1 and 2 have loaded, page becomes 3 and page 3 is requested.
        page++;
        mPresenter.getBidRecordList(carId,page);
    }

    @Override
    public void getBidRecordSuccess(List<BidPriceInfo> list) {
        adapter.updateData(this,list.size(),page,list);
        refreshLayout.finishRefresh();
    }

    @Override
    public void getBidRecordFailure() {
        // The retry listener reads page when it fires, so it requests whatever page holds at that
        // time.
        adapter.showError(this, page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                mPresenter.getBidRecordList(carId,page);
            }
        });
        refreshLayout.finishRefresh();
    }
}
