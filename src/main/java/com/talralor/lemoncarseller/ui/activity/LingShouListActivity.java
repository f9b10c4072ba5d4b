/*
 * Paged, searchable list of cars with pull-to-refresh and load-more, driven by LingShouPresenter.
 * Opening the screen, or pressing Enter in the search box, stores the trimmed query and calls
 * autoRefresh, which leads to onRefresh requesting page 1. onLoadMoreRequested asks for further
 * pages with the same query. Row buttons either switch a car to code "1" or "2" after a confirm
 * dialog, or open CreateLingShouActivity. A successful switch, or a RESULT_OK for request code
 * 107, removes the row at clickPosition.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.presenter.LingShouPresenter;
import com.talralor.lemoncarseller.ui.adapter.LingShouAdapter;
import com.talralor.lemoncarseller.view.LingShowView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.SoftKeyUtil;
import com.talralor.znlock.library.view.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LingShouListActivity extends BaseActivity<LingShouPresenter> implements
        LingShowView,
        OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        BaseQuickAdapter.OnItemChildClickListener{

    @BindView(R.id.ling_shou_et)
    EditText queryEt;
    @BindView(R.id._refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ling_shou_rl)
    RecyclerView rl;

    /**
     * Search text sent with every page request. It is set only on Enter or in initData, so typing
     * alone does not change it.
     */
    private String query;
    /**
     * Page being requested; onRefresh resets it to 1 and load-more moves it forward.
     */
    private int page = 1;
    private LingShouAdapter adapter;
    /**
     * Index of the row whose button was last tapped. onSuccess and onActivityResult remove this
     * row, so it must still point at that item when they run.
     */
    private int clickPosition;

    public static void start(Context context) {
        Intent intent = new Intent(context,LingShouListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ling_shou_list;
    }

    @Override
    protected LingShouPresenter createPresenter() {
        return new LingShouPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new LingShouAdapter(null);
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        queryEt.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter starts a search, so the matching key-up does not
                // refresh a second time. Returning false lets the EditText handle the key as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    SoftKeyUtil.closeSoftInput(LingShouListActivity.this);
                    query = queryEt.getText().toString().trim();
                    // autoRefresh shows the indicator and leads to onRefresh, which resets the
                    // page and sends this query.
                    refreshLayout.autoRefresh();
                }
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(this);
        // Load-more is tied to this RecyclerView; the adapter calls onLoadMoreRequested from it.
        adapter.setOnLoadMoreListener(this,rl);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        query = queryEt.getText().toString().trim();
        refreshLayout.autoRefresh();
    }

    @Override
    public void getLingShouCarListSuccess(CarListInfo carListInfo) {
        // Hands the server's total count and the requested page to updateData along with the rows,
        // unlike KcManageFragment, which always passes page 1.
        adapter.updateData(this,carListInfo.getCount(),page,carListInfo.getList());
        refreshLayout.finishRefresh();
    }

    @Override
    public void getLingShouCarListFailure() {
        // The failing page goes to showError. Retry goes through autoRefresh, so it restarts from
        // page 1.
        adapter.showError(this,page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                refreshLayout.autoRefresh();
            }
        });
        refreshLayout.finishRefresh();
    }

    @Override
    public void onSuccess() {
        // Drops the switched car from the list without reloading it.
        adapter.getData().remove(clickPosition);
        adapter.notifyItemRemoved(clickPosition);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.getLingShouCarList(page,query);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ClspDetailActivity.start(this,(CarListInfo.CarListBean) adapter.getItem(position));
    }

    @Override
    public void onLoadMoreRequested() {
        // After a failed load the page number is not advanced, so the next load-more asks for the
        // same page again. For example, if page 3 failed, the next request is page 3 again rather
        // than page 4.
        if ( !adapter.loadFail) {
            page++;
        }
        mPresenter.getLingShouCarList(page,query);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Saved before acting, so the later removal knows which row to drop.
        clickPosition = position;
        final CarListInfo.CarListBean item = (CarListInfo.CarListBean) adapter.getItem(clickPosition);
        switch (view.getId()) {
            // Button ids map to codes "1" and "2" for the channel switch. The retail settings
            // button opens CreateLingShouActivity with the row's item.
            case R.id.item_ls_zxs_btn:
                //点击了转线上
                updateAuctionType(item.getId(),"1");
                break;
            case R.id.item_ls_zxc_btn:
                //点击了转现场
                updateAuctionType(item.getId(),"2");
                break;
            case R.id.item_ls_lscs_btn:
                 //点击了零售设置
                CreateLingShouActivity.start(this,item);

                break;
        }
    }

    //转线上转线下
    private void updateAuctionType(final String carId,final String auctionType) {
        // Codes "1" and "2" each get their own heading and message; they are the only codes passed
        // in here.
        CustomDialog dialog = new CustomDialog(this);
        if ( "1".equals(auctionType)) {
            dialog.setT("转线上提醒");
            dialog.setTitle("确定将车辆转入线上渠道？");
        } else if ("2".equals(auctionType)) {
            dialog.setT("转现场提醒");
            dialog.setTitle("确定将车辆转入现场渠道？");
        }
        dialog.setPositionListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // On confirm, sends the car id, the fixed value "3" and the chosen code to the
                // presenter; success comes back through onSuccess.
                mPresenter.updateTransferFlag(carId,"3",auctionType);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK for request code 107 drops the last tapped row, the same way onSuccess does.
        if (requestCode == 107 && resultCode == RESULT_OK) {
            adapter.getData().remove(clickPosition);
            adapter.notifyItemRemoved(clickPosition);
        }
    }
}
