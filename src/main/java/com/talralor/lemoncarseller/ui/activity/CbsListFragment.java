/*
 * Paged list of pending repair-record query requests, each of which can be approved or rejected
 * from a dialog. A refresh resets page to 1 and load-more increments it, and both go through
 * getDataList to the presenter's cbsApplyList. The adapter then merges the result using the total
 * count and the current page. An RxBus String event also reloads from page 1. The fragment
 * registers on the bus in initListener and unregisters in onDestroyView.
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
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.lemoncarseller.presenter.DspListPresenter;
import com.talralor.lemoncarseller.ui.adapter.DspListAdapter;
import com.talralor.lemoncarseller.view.DspListView;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.view.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class CbsListFragment extends BaseFragment<DspListPresenter> implements DspListView,
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id._refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_rl)
    RecyclerView rl;
    private DspListAdapter adapter;
    /**
     * Current page number. It is shared by refresh, load-more, the bus reload and the error or
     * success callbacks, which hand it to the adapter.
     */
    private int page = 1;

    public static CbsListFragment newInstance() {
        CbsListFragment fragment = new CbsListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected DspListPresenter createPresenter() {
        return new DspListPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new DspListAdapter(null);
        // The adapter is told 1 and 3 through setPosition; their meaning lives in DspListAdapter.
        adapter.setPosition(1, 3);
        adapter.openLoadAnimation();
        rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Registering here must be matched by the unregister call in onDestroyView, or the bus
        // keeps a reference to a destroyed view.
        RxBus.get().register(this);
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rl);
    }

    @Override
    protected void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rl;
    }

    private void getDataList() {
        mPresenter.cbsApplyList(page);
    }

    /**
     * Any String posted on the bus triggers this, whatever its value, and reloads from the first
     * page.
     */
    @Subscribe
    public void onChageListener(String type) {
        page = 1;
        getDataList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item and its position are captured when the dialog opens, and the dialog callbacks
        // use these captured values later.
        final SpCarInfo spCarInfo = ((SpCarInfo) adapter.getItem(position));
        CustomDialog customDialog = new CustomDialog(getActivity());
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setT("审批提醒").setTitle("是否同意该维修记录的查询申请？").setCancelText("驳回").setConfirmText("同意")
                .setOnCancelClickListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The cancel button, labelled 驳回, sends status -1 for this item's id.
                        mPresenter.approvalCbs(spCarInfo.getId(), -1, position);
                    }
                })
                .setPositionListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The confirm button, labelled 同意, sends status 2. The position is passed
                        // along so that approvalCbsSuccess can remove the row.
                        mPresenter.approvalCbs(spCarInfo.getId(), 2, position);
                    }
                }).show();

    }

    @Override
    public void getCarListFailure() {
        // Page is passed so the adapter can choose how to show the error for that page; its retry
        // repeats the same page request.
        adapter.showError(getActivity(), page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                getDataList();
            }
        });
        refreshLayout.finishRefresh();
    }

    @Override
    public void getCarListSuccess(ListResult<SpCarInfo> listResult) {
        // For example, after a load-more page is 2, so the adapter gets page 2 with the total
        // count and can append the rows and decide whether more pages remain.
        adapter.updateData(getActivity(), listResult.getCount(), page, listResult.getList());
        refreshLayout.finishRefresh();
    }

    @Override
    public void approvalCbsSuccess(int position) {
        UIUtils.showToastLong("操作成功");
        // The row is removed from both the backing list and the view, so the list updates without
        // a reload.
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh always restarts at the first page.
        page = 1;
        getDataList();
    }

    @Override
    public void onLoadMoreRequested() {
        // If page is 1, it becomes 2 before the request, so the next page is requested.
        page++;
        getDataList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }
}
