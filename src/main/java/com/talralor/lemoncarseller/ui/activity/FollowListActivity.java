/*
 * Shows a paged, pull-to-refresh list of follow-up records for the assessId passed in the start
 * intent. initView reads the id and creates the adapter, which initListener then uses, so initView
 * must run before initListener. initData requests the current page from the presenter; refresh
 * resets the page to 1, load-more increments it, and both call initData again. Results arrive in
 * getListSuccess or getListFailure, and each of these ends both the refresh and the load-more
 * indicators.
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
import com.talralor.lemoncarseller.model.bean.FollowUpInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.presenter.FollowListPresenter;
import com.talralor.lemoncarseller.ui.adapter.FollowUpAdapter;
import com.talralor.lemoncarseller.view.FollowListView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FollowListActivity extends BaseActivity<FollowListPresenter> implements FollowListView,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.follow_up_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.follow_up_rl)
    RecyclerView rl;
    private String assessId;
    private FollowUpAdapter adapter;
    private int page = 1;

    public static void start(Context context, String assessId) {
        Intent intent = new Intent(context, FollowListActivity.class);
        // initView reads this extra back with getStringExtra and gets null if it was not set.
        intent.putExtra("assessId", assessId);
        context.startActivity(intent);
    }

    @Override
    protected FollowListPresenter createPresenter() {
        return new FollowListPresenter(this);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rl);
    }

    @Override
    protected void initView() {
        super.initView();
        assessId = getIntent().getStringExtra("assessId");
        adapter = new FollowUpAdapter(null);
        adapter.openLoadAnimation();
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Reads the page field, so callers set the page first; the first call uses page 1.
        mPresenter.getAssessFollowList(assessId, page);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_follow_list;
    }

    @Override
    public void getListSuccess(ListResult<FollowUpInfo> result) {
        adapter.updateData(this, result.getCount(), page, result.getList());
        // Both indicators are finished here, because this one callback answers both refresh and
        // load-more requests.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getListFailure() {
        // The retry reuses initData with the unchanged page, so a failed load-more asks for the
        // same page again.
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
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, after page 1 has loaded, this sends a request for page 2, and
        // getListSuccess passes 2 to the adapter.
        page++;
        initData();
    }

}
