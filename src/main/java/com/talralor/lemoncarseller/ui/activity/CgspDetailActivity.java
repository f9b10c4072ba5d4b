/*
 * Detail screen for an order purchase approval (订单采购审批详情). It is started from a fragment with a
 * SpCarInfo and a flag saying whether to show the approve and reject buttons. initData fills a
 * header from SpCarInfo and asks the presenter for the assessment. getInfoSuccess stores the
 * AssessInfo, fills the list and attaches the header, and only then shows the buttons if the flag
 * is set. The buttons open SpActivity, and an OK result from it closes this screen. Header photo
 * taps and list item taps open further screens that use the loaded AssessInfo.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.lemoncarseller.presenter.CgspDetailPresenter;
import com.talralor.lemoncarseller.ui.adapter.InfoItemAdapter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CgspDetailView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BaseMultiItemRcAdapter;
import com.talralor.znlock.library.utils.GlideUtil;

import java.util.List;

/**
 * <p>
 * 订单采购审批详情
 * </p>
 */

@NBSInstrumented
public class CgspDetailActivity extends BaseActivity<CgspDetailPresenter> implements CgspDetailView, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Request code used when the calling fragment starts this activity for a result.
     */
    public static final int CODE = 110;
    @BindView(R.id.cgsp_detail_rl)
    RecyclerView rl;
    @BindView(R.id.cgsp_button_view)
    LinearLayout buttonView;
    private SpCarInfo spCarInfo;
    private InfoItemAdapter adapter;
    private View headView;
    private ImageView carImageIv;
    private TextView carNameTv, cityTv, kmTv, gradeTv, createUserTv;
    /**
     * Set from the launching intent's isRefer argument.
     */
    private boolean isShowButton;
    /**
     * Null until getInfoSuccess; the photo click handler and the item screens rely on it.
     */
    private AssessInfo assessInfo;

    public static void start(BaseFragment fragment, SpCarInfo spCarInfo, boolean isRefer) {
        Intent intent = new Intent(fragment.getActivity(), CgspDetailActivity.class);
        intent.putExtra("spCarInfo", spCarInfo);
        intent.putExtra("isShowButton", isRefer);
        // The fragment, not the activity, starts this screen, so any result is delivered to the
        // fragment under CODE.
        fragment.startActivityForResult(intent, CODE);
    }

    @Override
    protected CgspDetailPresenter createPresenter() {
        return new CgspDetailPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        spCarInfo = (SpCarInfo) getIntent().getSerializableExtra("spCarInfo");
        // Without the extra, the buttons stay hidden.
        isShowButton = getIntent().getBooleanExtra("isShowButton", false);
        adapter = new InfoItemAdapter(null);
        adapter.openLoadAnimation();
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);
        // The header is inflated once and reused. It is only attached in getInfoSuccess, after the
        // list data is set.
        headView = LayoutInflater.from(this).inflate(R.layout.cgsp_head_view, null);
        carImageIv = headView.findViewById(R.id.item_dsp_icon);
        carNameTv = headView.findViewById(R.id.cgsp_carname);
        cityTv = headView.findViewById(R.id.cgsp_city);
        kmTv = headView.findViewById(R.id.cgsp_carkm);
        gradeTv = headView.findViewById(R.id.cgsp_cargrade);
        createUserTv = headView.findViewById(R.id.cgsp_createUser);
        carImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // the assessment info is only available once it has loaded
                if (assessInfo != null) {
                    CarPhotoShowActivity.start(CgspDetailActivity.this, assessInfo.getName(), assessInfo);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        // Clearing headers first keeps a retry, which calls initData again, from leaving a
        // duplicate header once getInfoSuccess adds it back.
        adapter.removeAllHeaderView();
        // With no SpCarInfo extra, nothing is requested and the screen stays empty.
        if (spCarInfo != null) {
            mPresenter.getAssessOrderInfo(spCarInfo.getAssessId());
            GlideUtil.showCircleImage(this, Util.subPhoto(spCarInfo.getMainPhoto()), carImageIv);
            carNameTv.setText(spCarInfo.getAutoInfoName());
            createUserTv.setText("评估师：" + spCarInfo.getCreatUser());
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_cgsp_detail;
    }

    @OnClick({R.id.cgsp_bohui_btn, R.id.cgsp_tongguo_btn})
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // Both buttons open SpActivity with 2 and the order id. Reject passes "no" and approve
        // passes "yes".
        switch (v.getId()) {
            case R.id.cgsp_bohui_btn:
                SpActivity.start(this, 2, "no", spCarInfo.getOrderId());
                break;
            case R.id.cgsp_tongguo_btn:
                SpActivity.start(this, 2, "yes", spCarInfo.getOrderId());
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void getInfoSuccess(AssessInfo assessInfo, List<PgItemAdapterInfo> list) {
        // Stored before the list is filled, so the list's item clicks always find it loaded.
        this.assessInfo = assessInfo;
        cityTv.setText(Util.getAutoCity(assessInfo.getOrder().getCarAddress()));
        kmTv.setText(Util.getAutoMileage(assessInfo.getMileage()));
        adapter.setNewData(list);
        adapter.addHeaderView(headView);
        // Buttons appear only after a successful load, and only when the launcher asked for them.
        if (isShowButton) {
            buttonView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getInfoFailure() {
        // Retry re-runs initData, which clears the header and requests the data again.
        adapter.showError(this, new BaseMultiItemRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                initData();
            }
        });
        // Hidden on failure, so no one can approve without loaded details.
        buttonView.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result closes this screen whatever the request code was, for example after the
        // approval screen completes.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter1, View view, int position) {
        PgItemAdapterInfo info = (PgItemAdapterInfo) adapter1.getItem(position);
        // Items without a title open nothing. Items are matched by their exact Chinese title text.
        if (info.getTitle() == null) {
            return;
        }
        if (info.getTitle().equals("手续信息")) {
            CarFormalitiesActivity.start(this, assessInfo);
        } else if (info.getTitle().equals("车辆基本信息")) {
            CarBaseInfoActivity.start(this, assessInfo);
        }
    }
}
