/*
 * Shows one page-by-page list of assessment records for a single status in a pull-to-refresh
 * RecyclerView, loading each page through the presenter and drawing the result in the
 * AssessListView callbacks. The status comes from the fragment arguments set by newInstance. The
 * search text and the current page are kept in fields and sent on every request by initData. A
 * refresh resets the page to 1 and load-more increments it, while bus events for a new search or
 * the "Assess_List" tag start a refresh. Row taps and row buttons open detail, follow-up or
 * creation screens, or confirm a cancellation.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.QueryEvent;
import com.talralor.lemoncarseller.presenter.AssessListPresenter;
import com.talralor.lemoncarseller.ui.adapter.AssessListAdapter;
import com.talralor.lemoncarseller.view.AssessListView;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.view.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AssessListFragment extends BaseFragment<AssessListPresenter> implements
        AssessListView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.fragment_rl)
    RecyclerView rl;
    @BindView(R.id._refresh)
    SmartRefreshLayout refreshLayout;
    private AssessListAdapter adapter;
    /**
     * Status sent to the presenter; it is read from the arguments in initView and stays 0 when
     * there are none. AssessManageActivity.updateTabTitle also uses it to pick which tab to
     * update.
     */
    private int status;
    /**
     * Page to request next, counted from 1. A refresh sets it back to 1, load-more increments it,
     * and a failed request does not roll it back, so a retry asks for the same page.
     */
    private int page = 1;
    /**
     * Search text from the latest QueryEvent; it is null until the first search.
     */
    private String query;

    /**
     * Stores the status under the "status" key, the same key initView reads back.
     */
    public static AssessListFragment newInstance(int status) {
        AssessListFragment fragment = new AssessListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rl;
    }

    @Override
    protected AssessListPresenter createPresenter() {
        return new AssessListPresenter(this);
    }

    @Override
    protected void initListener() {
        // Registered here and unregistered in onDestroyView, so bus events only arrive while the
        // view exists.
        RxBus.get().register(this);

        refreshLayout.setOnRefreshListener(this);
        // Uses adapter, so initView must already have created it before this method runs;
        // otherwise this line throws a NullPointerException.
        adapter.setOnLoadMoreListener(this, rl);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initView() {
        super.initView();

        // Starts empty; rows arrive through updateData in getDriftListSuccess.
        adapter = new AssessListAdapter(null);
        adapter.openLoadAnimation();

        rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl.setAdapter(adapter);

        if (args != null){
            status = args.getInt("status");
        }

    }

    @Override
    protected void initData() {
        // Every load goes through here with the current query, status and page: the first load, a
        // refresh, load-more and a retry.
        mPresenter.getAssessList(query, status, page);

    }

    @Subscribe
    public void onSearchListener(QueryEvent event){
        this.query = event.query;

        // autoRefresh runs the refresh listener, onRefresh, which sets page to 1 so the filtered
        // list starts from its first page.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void onChangeListener(String tag){
        // Any String posted on the bus arrives here. Only the exact "Assess_List" tag reloads, and
        // every registered list fragment reacts to it.
        if ("Assess_List".equals(tag)){
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AssessInfo item = (AssessInfo) adapter.getItem(position);

        AssessDetailActivity.start(getActivity(), item.getId());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final AssessInfo assessInfo = (AssessInfo) adapter.getItem(position);

        if (view.getId() == R.id.item_pg_genjin_btn){
            //跟进按钮
            FollowUpConfirmActivity.start(getActivity(), 1, assessInfo.getId());
        } else if (view.getId() == R.id.item_pg_caigou_btn){
            //采购按钮
            if (assessInfo.getOrder() != null){
                // When the record already has an order, the whole record is passed on; otherwise
                // only its id.
                FollowUpConfirmActivity.start(getActivity(), 4, assessInfo);
            } else {
                FollowUpConfirmActivity.start(getActivity(), 4, assessInfo.getId());
            }
        } else if (view.getId() == R.id.item_pg_cancel_btn){
            //撤销按钮
            CustomDialog dialog = new CustomDialog(getActivity());
            dialog.setT("撤销提醒");
            dialog.setTitle("确定撤销申请吗？");
            // The cancel request is sent only after the positive button is pressed; assessInfo is
            // final so the listener can use it.
            dialog.setPositionListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mPresenter.cancelAssessOrder(assessInfo.getId());
                }
            });

            dialog.show();
        } else if (view.getId() == R.id.item_pg_cxsq_btn){
            CreateActivity.start(getActivity(), assessInfo.getId());
        }
    }

    @Override
    public void getDriftListSuccess(ListResult<AssessInfo> result) {
        // The host must be AssessManageActivity, because the cast below pushes the total count
        // into its tab title; with status 2 and a count of 7 the first tab reads 已评估(7).
        adapter.updateData(getActivity(), result.getCount(), page, result.getList());

        ((AssessManageActivity)getActivity()).updateTabTitle(status, result.getCount());

        // Both indicators are closed because either a refresh or a load-more may have started this
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getDriftListFailure() {
        // The retry callback reruns initData with the unchanged page, so a failed page 3 load is
        // retried as page 3.
        adapter.showError(getActivity(), page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                initData();
            }
        });

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void cancelAssessOrderSuccess() {
        // Only shows a toast; this method does not reload the list.
        UIUtils.showToastLong("撤销成功");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;

        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        RxBus.get().unregister(this);
    }

    @Override
    public void onLoadMoreRequested() {
        // The first load-more turns page 1 into 2; onRefresh brings it back to 1.
        page++;

        initData();
    }
}
