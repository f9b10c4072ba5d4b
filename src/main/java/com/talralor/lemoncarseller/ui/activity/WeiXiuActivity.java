/*
 * Home screen for report lookups, showing a list of WxInfo records and a list of QuestionInfo
 * entries, both requested from WeiXiuPresenter for page 1 when data loads. Presenter callbacks
 * fill the two adapters. Tapping a record opens the error or the detail screen depending on its
 * response result. The activity registers on RxBus in initListener and unregisters in onDestroy,
 * and it re-requests the record list when a "cbs_success" string event arrives. Buttons open the
 * full list, a camera-gated scan screen, a query for the typed VIN, and a sample detail page built
 * from a fixed URL.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.ListResult;
import com.talralor.lemoncarseller.model.bean.QuestionInfo;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.lemoncarseller.presenter.WeiXiuPresenter;
import com.talralor.lemoncarseller.ui.adapter.WeiXiuListAdapter;
import com.talralor.lemoncarseller.ui.adapter.WeiXiuQuestionAdapter;
import com.talralor.lemoncarseller.view.WeiXiuView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.callback.RequestPermissionCallback;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.utils.RxBus;

@NBSInstrumented
public class WeiXiuActivity extends BaseActivity<WeiXiuPresenter> implements WeiXiuView, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.wei_xiu_rl)
    RecyclerView rl;
    @BindView(R.id.wei_xiu_rl2)
    RecyclerView rl2;
    @BindView(R.id.wei_xiu_more_btn)
    TextView moreBtn;
    @BindView(R.id.weixiu_vin_et)
    EditText vinEt;
    @BindView(R.id.item_weixiu_icon)
    ImageView imageView;
    @BindView(R.id.queryView)
    LinearLayout queryView;

    private WeiXiuListAdapter adapter;
    private WeiXiuQuestionAdapter adapter2;
    private WxInfo wxInfo;
    /**
     * Fixed report address used only for the sample entry built in initData.
     */
    private String YLURL = "http://api.chaboshi.cn/new_report/show_reportMobile?userid=YOUR_USER_ID&orderid=YOUR_ORDER_ID&nonce=YOUR_NONCE&timestamp=1559643492999&signature=YOUR_SIGNATURE";

    public static void start(Context context) {
        Intent intent = new Intent(context, WeiXiuActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        // Uses adapter, so this would throw a NullPointerException if it ran before initView
        // created it.
        adapter.setOnItemClickListener(this);
        RxBus.get().register(this);
    }

    @Override
    protected void initView() {
        super.initView();

        adapter = new WeiXiuListAdapter(null);
        adapter.openLoadAnimation();
        // bindToRecyclerView ties the adapter to rl so that setEmptyView can inflate its layout
        // into it. The empty view shows while the list has no items.
        adapter.bindToRecyclerView(rl);
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setNestedScrollingEnabled(false);
        adapter.setEmptyView(R.layout.weixiu_empty_view);
        rl.setAdapter(adapter);


        adapter2 = new WeiXiuQuestionAdapter(null);
        rl2.setLayoutManager(new LinearLayoutManager(this));
        rl2.setNestedScrollingEnabled(false);
        rl2.setAdapter(adapter2);

        GlideUtil.showCircleImage(mContext, R.mipmap.car_icon1, imageView);

        // Only users whose role type id is 3 see the VIN query section. For every other role it is
        // removed from the layout.
        if(App.getUser_2().getRoleTypeId() != 3){
            queryView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        mPresenter.getChaBoShiList(1);
        mPresenter.getQuestionList(1);

        // Builds the sample record locally, already marked open and with a preset URL. The detail
        // screen therefore loads the page at once, never fetches a URL, and its open button sends
        // no request.
        wxInfo = new WxInfo();
        wxInfo.setIs_open(1);
        wxInfo.setApp_url(YLURL);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wei_xiu;
    }

    @Override
    protected WeiXiuPresenter createPresenter() {
        return new WeiXiuPresenter(this);
    }

    @Subscribe
    public void onChangeListener(String type) {
        if ("cbs_success".equals(type)) {
            mPresenter.getChaBoShiList(1);
        }
    }

    @OnClick({R.id.wei_xiu_more_btn, R.id.wei_xiu_sao_btn, R.id.weixiu_start_query_bt, R.id.weixiu_yangli_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wei_xiu_more_btn:
                WeiXiuListActivity.start(this);
                break;
            case R.id.wei_xiu_sao_btn:
                // The scan screen opens only after the camera permission request reports success.
                mPresenter.requestCamera(new RequestPermissionCallback() {
                    @Override
                    public void requestSuccess() {
                        DrivingCardScanActivity.start(WeiXiuActivity.this);
                    }
                });
                break;
            case R.id.weixiu_start_query_bt:
                // Surrounding spaces are trimmed before the VIN is sent, so blank input reaches
                // the presenter as an empty string.
                mPresenter.startQuery(vinEt.getText().toString().trim());
                break;
            case R.id.weixiu_yangli_btn:
                WeiXiuDetailActivity.start(this,wxInfo);
                break;
        }
    }


    @Override
    public void getChaBoShiListSuccess(ListResult<WxInfo> data) {
        // Replaces the list wholesale with the returned page and then reveals the more button.
        adapter.setNewData(data.getList());
        moreBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void getChaBoShiListFailure() {

    }

    @Override
    public void getQuestionListSuccess(ListResult<QuestionInfo> questionInfoListResult) {

        adapter2.setNewData(questionInfoListResult.getList());
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WxInfo wxInfo = (WxInfo) adapter.getItem(position);
        // Result codes "2" and "4" open the error screen and "1" opens the detail screen. Any
        // other value, including null, does nothing on tap, because equals is called on the
        // literal.
        if ("2".equals(wxInfo.getResponseResult()) || "4".equals(wxInfo.getResponseResult())) {
            WeiXiuErrorActivity.start(WeiXiuActivity.this, wxInfo);
        } else if ("1".equals(wxInfo.getResponseResult())) {
            WeiXiuDetailActivity.start(WeiXiuActivity.this, wxInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_OK are handled.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 201:
                break;
            // The detail screen sets RESULT_OK after a record is published, and here the rows are
            // redrawn.
            case WeiXiuDetailActivity.CODE:
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener, so the bus stops holding this activity
        // once it is destroyed.
        RxBus.get().unregister(this);
    }
}
