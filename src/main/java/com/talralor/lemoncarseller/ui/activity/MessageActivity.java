/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more. initData's
 * autoRefresh calls onRefresh, which resets page to 1 and asks the presenter for that page. The
 * presenter answers through messageSuccess or messageFailure, and both pass the current page on to
 * the adapter. Tapping an item marks it read if it is unread, then opens a target chosen by its
 * openObjType.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.MessageInfo;
import com.talralor.lemoncarseller.presenter.MessagePresenter;
import com.talralor.lemoncarseller.ui.adapter.MessageAdapter;
import com.talralor.lemoncarseller.view.MessageView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseRcAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MessageActivity extends BaseActivity<MessagePresenter>
        implements OnRefreshListener, MessageView, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.message_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.message_list)
    RecyclerView mRecyclerView;

    private MessageAdapter adapter;
    /**
     * One-based number of the page last requested, shared by the request methods and the result
     * callbacks.
     */
    private int page = 1;

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    @Override
    protected void initListener() {
        refreshLayout.setOnRefreshListener(this);
        // The adapter must already exist here, since it is created in initView.
        adapter.setOnItemClickListener(this);

    }

    @Override
    protected void initView() {
        super.initView();
        adapter = new MessageAdapter(null);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The triggered refresh calls onRefresh through the listener, which performs the first
        // load.
        refreshLayout.autoRefresh();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    public void messageSuccess(MessageInfo info) {
        // Ends the refresh animation after a 300 ms delay.
        refreshLayout.finishRefresh(300);
        // The adapter receives the total count and the page number along with this page's items.
        adapter.updateData(this, info.getCount(), page, info.getList());
    }

    @Override
    public void messageFailure() {
        refreshLayout.finishRefresh(300);
        // Retry calls onRefresh, which resets page to 1, so even a failed load-more reloads from
        // the first page.
        adapter.showError(this, page, new BaseRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                onRefresh(refreshLayout);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances only when the previous load succeeded. If page 3 fails, loadFail is
        // set and the next request asks for page 3 again instead of 4.
        if (!adapter.loadFail) {
            page++;
        }
        mPresenter.getMessageList(page);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        mPresenter.getMessageList(page);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        MessageInfo.MessageBean item = (MessageInfo.MessageBean) adapter.getItem(position);
        // "1" marks an unread item. The server is told through getMessageDetail, then the row is
        // flipped to "2" locally and redrawn so it shows as read without a reload.
        if ("1".equals(item.getIsRead())) {
            mPresenter.getMessageDetail(item.getId());
            item.setIsRead("2");
            adapter.notifyItemChanged(position);
        }
        switch (item.getOpenObjType()) {
            // Text messages open the detail screen only when there is content to show.
            case "1":
                if (!TextUtils.isEmpty(item.getContent()))
                    MessageDetailActivity.start(this, item.getTitle(), item.getContent());
                break;
            case "2":
                // Only the id is set, and the car detail screen gets just that from the bean.
                CarListInfo.CarListBean carListBean = new CarListInfo.CarListBean();
                carListBean.setId(item.getOpenObjId());
                CarDetailActivity.start(this, carListBean);
                break;
            case "3":
                // For this type the content field is passed to the web screen as its page source.
                WebActivity.startActivity(this, 3, item.getContent(), item.getTitle());
                break;
            // Type "4" and any unlisted type do nothing beyond the read marking above.
            case "4":
                break;
        }
    }
}
