/*
 * Shows saved assessment drafts in pages with pull-to-refresh and load-more, opens a draft for
 * editing on tap, and deletes one after confirmation. initData asks DraftListPresenter for the
 * current page directly, while onRefresh and onLoadMoreRequested set page before calling it.
 * Results come back through getDriftListSuccess or getDriftListFailure. A confirmed delete is sent
 * with the row position, and deleteSuccess removes that row and posts an RxBus event.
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
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.presenter.DraftListPresenter;
import com.talralor.lemoncarseller.ui.adapter.DraftListAdaptre;
import com.talralor.lemoncarseller.view.DraftListView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.talralor.znlock.library.utils.L;
import com.talralor.znlock.library.utils.RxBus;
import com.talralor.znlock.library.view.CustomDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DraftListActivity extends BaseActivity<DraftListPresenter> implements BaseQuickAdapter.OnItemChildClickListener, DraftListView, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.draft_rl)
    RecyclerView rl;
    @BindView(R.id._refresh)
    SmartRefreshLayout refreshLayout;
    private DraftListAdaptre adaptre;
    /**
     * 1-based page shared between the request methods and the callbacks that pass it to the
     * adapter.
     */
    private int page = 1;


    public static void start(Context context) {
        Intent intent = new Intent(context, DraftListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected DraftListPresenter createPresenter() {
        return new DraftListPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        rl.setLayoutManager(new LinearLayoutManager(this));
        adaptre = new DraftListAdaptre(null);
        rl.setAdapter(adaptre);
        adaptre.openLoadAnimation();
    }

    @Override
    protected void initListener() {
        // Needs the adapter built in initView, so it must run after initView.
        adaptre.setOnItemChildClickListener(this);
        adaptre.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(this);
        adaptre.setOnLoadMoreListener(this,rl);
    }

    @Override
    protected void initData() {
        // Unlike a refresh, this starts no refresh animation and requests whatever page currently
        // holds.
        mPresenter.getAssessList(page);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_draft_list;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // The item is read before the id check and kept final for the dialog callback, which runs
        // only when the user confirms.
        final AssessInfo assessInfo = (AssessInfo) adapter.getItem(position);
        if (R.id.item_draft_delete_btn == view.getId()) {
            CustomDialog dialog = new CustomDialog(this);
            dialog.setTitle("确认删除该条记录吗？");
            dialog.setPositionListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    L.i("dev","删除！");
                    mPresenter.deleteAssess(assessInfo.getId(), position);
                }
            }).show();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        AssessInfo item = (AssessInfo) adapter.getItem(position);
        // Opens the tapped draft in CreateActivity by its id.
        CreateActivity.start(this,item.getId());
    }

    @Override
    public void getDriftListSuccess(ListResult<AssessInfo> assessInfo) {
        // Both finish calls run because this callback ends either kind of load.
        adaptre.updateData(this, assessInfo.getCount(), page, assessInfo.getList());
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getDriftListFailure() {
        // Retry calls initData with page unchanged, so only the page that failed is requested
        // again.
        adaptre.showError(this, page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                initData();
            }
        });
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void deleteSuccess(int position) {
        // Removes the row at the position captured when the dialog opened; the "Draft_List" event
        // lets other RxBus subscribers react to the deletion.
        adaptre.remove(position);
        RxBus.get().post("Draft_List");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
    }
    @Override
    public void onLoadMoreRequested() {
        // Page is advanced before the request: after page 2 has loaded, the next load-more asks
        // for page 3.
        page++;
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 105 with RESULT_OK reloads; autoRefresh fires onRefresh, so the list
        // restarts from page 1.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            refreshLayout.autoRefresh();
        }

    }
}
