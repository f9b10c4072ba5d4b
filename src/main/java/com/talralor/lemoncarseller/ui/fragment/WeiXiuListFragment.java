/*
 * Shows a paged list of WxInfo records with pull-to-refresh and load-more, and lets the user open
 * a record. The integer "type" from the fragment arguments picks which presenter call fetches
 * pages: cbsApplyList for 2, getChaBoShiList otherwise, though refresh calls nothing unless type
 * is 1 or 2. Refresh, load-more and retry all share the page field, and the presenter answers
 * through getListSuccess or getListFailure, which pass that page to the adapter. Both callbacks
 * stop the refresh spinner.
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
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.lemoncarseller.presenter.WeiXiuListPresenter;
import com.talralor.lemoncarseller.ui.activity.WeiXiuDetailActivity;
import com.talralor.lemoncarseller.ui.activity.WeiXiuErrorActivity;
import com.talralor.lemoncarseller.ui.adapter.WeiXiuListAdapter;
import com.talralor.lemoncarseller.view.WeiXiuListView;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.RecycleViewDivider;
import com.talralor.znlock.library.utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class WeiXiuListFragment extends BaseFragment<WeiXiuListPresenter> implements
        WeiXiuListView, BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id._refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_rl)
    RecyclerView rl;

    /**
     * Page number of the latest request, shared by refresh, load-more, retry and the adapter
     * calls. Counting starts at 1.
     */
    private int page = 1;
    private WeiXiuListAdapter adapter;
    /**
     * Set from the arguments in initView. It stays 0 when there are no arguments, and in that case
     * onRefresh makes no request.
     */
    private int type;

    /**
     * Stores the type in the arguments bundle under "type" so initView can read it back.
     */
    public static WeiXiuListFragment newInstance(int type) {
        WeiXiuListFragment fragment = new WeiXiuListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected WeiXiuListPresenter createPresenter() {
        return new WeiXiuListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rl;
    }

    @Override
    protected void initView() {
        super.initView();

        // Starts with no data. Rows arrive only through updateData in getListSuccess.
        adapter = new WeiXiuListAdapter(null);
        adapter.openLoadAnimation();

        rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL, UIUtils.dip2px(1), UIUtils.getColor(R.color.activity_bj)));
        rl.setAdapter(adapter);

        if (args != null) {
            // When the key is absent the type falls back to 1, the getChaBoShiList source.
            type = args.getInt("type", 1);
        }
    }

    @Override
    protected void initListener() {
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rl);
    }

    @Override
    protected void initData() {
        // Triggers onRefresh, so the first load runs through the same page-reset path as a manual
        // pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        WxInfo item = (WxInfo) baseQuickAdapter.getItem(position);
        // Result "2" or "4" opens the error screen and "1" opens the detail screen. Any other
        // value ignores the tap.
        if ("2".equals(item.getResponseResult())
                || "4".equals(item.getResponseResult())) {
            WeiXiuErrorActivity.start(getActivity(), item);
        } else if ("1".equals(item.getResponseResult())) {
            WeiXiuDetailActivity.start(getBaseActivity(), item);
        }
    }

    @Override
    public void getListSuccess(ListResult<WxInfo> result) {
        // The total count, the page just requested and the new rows go to the adapter together.
        adapter.updateData(getActivity(), result.getCount(), page, result.getList());
        refreshLayout.finishRefresh();
    }


    @Override
    public void getListFailure() {
        // Retry requests the same page again, because page is not changed on failure.
        adapter.showError(getActivity(), page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                if (type == 2) {
                    mPresenter.cbsApplyList(page);
                } else {
                    mPresenter.getChaBoShiList(page);
                }
            }
        });
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A refresh always restarts at the first page, whatever was loaded before.
        this.page = 1;
        if (type == 1) {
            mPresenter.getChaBoShiList(page);
        } else if (type == 2) {
            mPresenter.cbsApplyList(page);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request. After a failure it keeps the new value, so
        // the retry asks for that page again.
        this.page++;
        if (type == 2) {
            mPresenter.cbsApplyList(page);
        } else {
            mPresenter.getChaBoShiList(page);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 180 with RESULT_OK redraws the rows. It uses the adapter's current
        // data and does not fetch again.
        if (requestCode == 180 && resultCode == Activity.RESULT_OK) {
            adapter.notifyDataSetChanged();
        }
    }

}
