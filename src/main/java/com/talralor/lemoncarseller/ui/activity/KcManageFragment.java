/*
 * Shows one stock list for the sale channel picked by the auctionType argument, loading it through
 * KcManagePresenter into a KcManageAdapter inside a pull-to-refresh RecyclerView. initView reads
 * the argument and installs an empty adapter. initData turns the code into a channel name and asks
 * the presenter, which answers through getKcListSuccess or getKcListFailure. Pull-to-refresh, the
 * error retry and a "KcManage" string posted on RxBus all rerun initData. Registration on RxBus
 * happens in initListener and is undone in onDestroyView, so those two calls stay paired.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.model.bean.KcInfo;
import com.talralor.lemoncarseller.presenter.KcManagePresenter;
import com.talralor.lemoncarseller.ui.adapter.KcManageAdapter;
import com.talralor.lemoncarseller.view.KcManageView;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.RxBus;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class KcManageFragment extends BaseFragment<KcManagePresenter> implements KcManageView,
        BaseQuickAdapter.OnItemClickListener,
        OnRefreshListener {

    @BindView(R.id._refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_rl)
    RecyclerView rl;

    /**
     * Channel code taken from the arguments: "1", "2" or "3". Any other value, or a missing
     * argument, makes initData request nothing.
     */
    private String auctionType;
    private KcManageAdapter adapter;

    /**
     * Copy of the last loaded rows. It stays null until the first success, and it is what
     * onItemClick hands to CarManageActivity.
     */
    private ArrayList<KcInfo> list;

    /**
     * Stores the channel code under "auctionType", the same key initView reads back.
     */
    public static KcManageFragment newInstance(String auctionType) {
        KcManageFragment fragment = new KcManageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("auctionType",auctionType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected KcManagePresenter createPresenter() {
        return new KcManagePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_kc_manage;
    }

    @Override
    protected void initView() {
        super.initView();
        if (args != null){
            auctionType = args.getString("auctionType");
        }
        rl.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with null data; rows arrive later through updateData in
        // getKcListSuccess.
        rl.setAdapter(adapter = new KcManageAdapter(null));
    }

    @Override
    protected void initData() {
        // Maps the code to a channel name: "3" gives "retail", "1" gives "online", "2" gives
        // "onsite".
        if ("3".equals(auctionType)) {
            mPresenter.getKcList("retail");
        } else if ("1".equals(auctionType)) {
            mPresenter.getKcList("online");
        } else if ("2".equals(auctionType)) {
            mPresenter.getKcList("onsite");
        }
    }

    @Override
    protected void initListener() {
        RxBus.get().register(this);
        refreshLayout.setOnRefreshListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Subscribe
    public void onChangeListener(String actionEvent) {
        // Only the "KcManage" event triggers a reload; any other string on the bus is ignored.
        if ("KcManage".equals(actionEvent))  {
            initData();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every retail row ("3") opens the same LingShouListActivity, whatever its position. Other
        // channels pass the channel code, the cached list and the tapped index.
        if ("3".equals(auctionType)) {
            LingShouListActivity.start(getActivity());
        } else {
            CarManageActivity.start(getActivity(), auctionType, list, position);
        }
    }

    @Override
    public void getKcListSuccess(List<KcInfo> list) {
        // Keeps the result in a fresh ArrayList, which is what onItemClick later passes on.
        this.list = new ArrayList<>();
        this.list.addAll(list);
        // Red dots go only on fixed positions. For retail, row 0 follows the retail car count. For
        // online and onsite, rows 0 to 3 follow the wait, approval, bid and bid-result counts in
        // that order. A dot shows when its count is above zero: a wait count of 2 marks row 0, and
        // a count of 0 clears it.
        if (this.list.size() > 0 ) {
            if ("3".equals(auctionType)) {
                KcInfo info = this.list.get(0);
                info.setShowRed(Constant.NotifyRedDot.getStock().getRetail().getRetailCarCount() > 0 );
            } else if ("1".equals(auctionType)) {
                KcInfo info1 = this.list.get(0);
                info1.setShowRed(Constant.NotifyRedDot.getStock().getOnLine().getWaitCount() > 0);
                KcInfo info2 = this.list.get(1);
                info2.setShowRed(Constant.NotifyRedDot.getStock().getOnLine().getApprovalCount() > 0);
                KcInfo info3 = this.list.get(2);
                info3.setShowRed(Constant.NotifyRedDot.getStock().getOnLine().getBidCount() > 0);
                KcInfo info4 = this.list.get(3);
                info4.setShowRed(Constant.NotifyRedDot.getStock().getOnLine().getBidresultCount() > 0);
            } else if ("2".equals(auctionType)) {
                KcInfo info1 = this.list.get(0);
                info1.setShowRed(Constant.NotifyRedDot.getStock().getUnderLine().getWaitCount() > 0);
                KcInfo info2 = this.list.get(1);
                info2.setShowRed(Constant.NotifyRedDot.getStock().getUnderLine().getApprovalCount() > 0);
                KcInfo info3 = this.list.get(2);
                info3.setShowRed(Constant.NotifyRedDot.getStock().getUnderLine().getBidCount() > 0);
                KcInfo info4 = this.list.get(3);
                info4.setShowRed(Constant.NotifyRedDot.getStock().getUnderLine().getBidresultCount() > 0);
            }
        }
        // Passes the full size as the total and 1 as the page, so the whole result is handed over
        // as a single page.
        adapter.updateData(getActivity(), list.size(), 1, list);
        // Stops the refresh indicator, whether the load came from a pull, the bus or the first
        // initData.
        refreshLayout.finishRefresh();
    }

    @Override
    public void getKcListFailure() {
        // The error view's retry reruns initData for the same channel.
        adapter.showError(getActivity(), new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                initData();
            }
        });
        refreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initListener, so a fragment whose view is gone no longer
        // receives bus events.
        RxBus.get().unregister(this);
    }
}
