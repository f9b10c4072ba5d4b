/*
 * Shows one paged, pull-to-refresh list of approval items and lets the user open or approve each
 * item. The tabType and type arguments decide which presenter request getDataList makes, and which
 * screen or dialog an item tap opens. Paging starts at 1: refresh and any RxBus string event reset
 * to page 1, while load-more increments the page. The presenter answers through getCarListSuccess,
 * getCarListFailure or approvalCbsSuccess. The first request comes from lazyLoad, whose auto
 * refresh leads into onRefresh.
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
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.base.LazyFragment;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.view.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DspListFragment extends LazyFragment<DspListPresenter> implements
        DspListView, BaseQuickAdapter.OnItemClickListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.fragment_rl)
    RecyclerView rl;
    @BindView(R.id._refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Only CG and CBS are tested by name; any other tabType, such as 1, 2 or the -1 that
     * DspFragment uses for single-page lists, takes the car-list path.
     */
    public static final int TAB_TYPE_CG = 0;
    public static final int TAB_TYPE_XS = 1;
    public static final int TAB_TYPE_XC = 2;
    public static final int TAB_TYPE_CBS = 3;
    private int tabType;
    private DspListAdapter adapter;
    /**
     * The current page, counted from 1; refresh and bus events reset it to 1, and load-more
     * increments it before requesting.
     */
    private int page = 1;
    private int type;

    public static DspListFragment newInstance(int tabType, int type) {
        DspListFragment fragment = new DspListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tabType", tabType);
        bundle.putInt("type", type);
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
        // If args is missing, tabType stays 0, which means CG, and type stays 0.
        if (args != null) {
            tabType = args.getInt("tabType");
            type = args.getInt("type");
        }
        // The adapter starts empty, and rows arrive through updateData after the first response.
        adapter = new DspListAdapter(null);
        adapter.openLoadAnimation();
        adapter.setPosition(type, tabType);
        rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        rl.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // This registration is undone in onDestroyView, so the subscriber only receives events
        // while the view exists.
        RxBus.get().register(this);
        adapter.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, rl);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoad() {
        // The auto refresh fires onRefresh, which resets page to 1 and calls getDataList.
        refreshLayout.autoRefresh();
    }

    /**
     * Tab type 0 calls getDspList with page and type, tab type 3 calls cbsApplyList with page
     * only, and any other value calls getCarList and also passes tabType.
     */
    private void getDataList() {
        if (tabType == TAB_TYPE_CG) {
            L.i("dsp", "请求采购：" + type);
            mPresenter.getDspList(page, type);
        } else if (tabType == TAB_TYPE_CBS) {
            mPresenter.cbsApplyList(page);
        } else {
            L.i("dsp", "请求车辆：" + type);
            mPresenter.getCarList(page, type, tabType);
        }
    }

    @Subscribe
    public void onChageListener(final String content) {
        page = 1;
        getDataList();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to SpCarInfo, so the adapter must hold only that type.
        final SpCarInfo spCarInfo = (SpCarInfo) adapter.getItem(position);
        if (tabType == TAB_TYPE_CG) {//采购
            // The flag type == 1 is true only for pages created by the first tab of
            // DspListActivity.
            CgspDetailActivity.start(DspListFragment.this, spCarInfo, type == 1);
        } else if (tabType == TAB_TYPE_CBS) {
            // For tabType 3 a dialog asks for a decision: reject sends -1 and approve sends 2 to
            // approvalCbs, together with the position that comes back in approvalCbsSuccess.
            CustomDialog dialog = new CustomDialog(getActivity());
            dialog.setCanceledOnTouchOutside(true);
            dialog.setT("审批提醒")
                    .setTitle("是否同意该维修记录的查询申请？")
                    .setCancelText("驳回")
                    .setConfirmText("同意")
                    .setOnCancelClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.approvalCbs(spCarInfo.getId(), -1, position);
                        }
                    })
                    .setPositionListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.approvalCbs(spCarInfo.getId(), 2, position);
                        }
                    }).show();
        } else if (spCarInfo.getAssessId() != null) {// 车辆列表里的采购审批，同 HomeFragment
            CgspDetailActivity.start(DspListFragment.this, spCarInfo, type == 1);
        } else {
            ClspDetailActivity.start(getActivity(), spCarInfo, type == 1);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rl;
    }


    @Override
    public void getCarListFailure() {
        // The retry callback repeats getDataList with the unchanged page, and finishRefresh stops
        // the spinner even on failure.
        adapter.showError(getActivity(), page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                getDataList();
            }
        });
        refreshLayout.finishRefresh();
    }

    @Override
    public void getCarListSuccess(ListResult<SpCarInfo> result) {
        // The adapter receives the total count and the current page together with the items of
        // that page.
        adapter.updateData(getActivity(), result.getCount(), page, result.getList());
        refreshLayout.finishRefresh();
    }

    @Override
    public void approvalCbsSuccess(int position) {
        UIUtils.showToastLong("操作成功");
        // Removes the row at the position captured when the dialog opened; the data removal and
        // notifyItemRemoved must use the same index so the list view matches the data.
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getDataList();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request, so it already names the page being loaded
        // when the response arrives.
        page++;
        getDataList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }
}
