/*
 * Shows the details of one assessment, chosen by the assessId extra. initView builds a list
 * adapter and an inflated header that holds a photo pager and car summary fields. initData asks
 * the presenter for the detail; assessDetailSuccess fills the header, reattaches it, loads the
 * item list and then requests a repair lookup by VIN, whose result arrives in getChaBoShiInfo.
 * Header buttons, list item children and pager taps open related screens using assessInfo from a
 * successful load. A failed load shows a retry inside the list that runs initData again.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jude.rollviewpager.OnItemClickListener;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.TextHintView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.AssessInfo;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.lemoncarseller.presenter.AssessDetailPresenter;
import com.talralor.lemoncarseller.ui.adapter.InfoItemAdapter;
import com.talralor.lemoncarseller.ui.adapter.RollPagerAdapter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.AssessDetailView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseMultiItemRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.UIUtils;
import com.suke.widget.SwitchButton;

import java.util.List;

/**
 * 车辆评估详情
 */

@NBSInstrumented
public class AssessDetailActivity extends BaseActivity<AssessDetailPresenter>
        implements AssessDetailView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, OnItemClickListener {

    @BindView(R.id.pg_detail_rl)
    RecyclerView rl;
    @BindView(R.id.pg_detail_edit_view)
    RelativeLayout editView;
    @BindView(R.id.pg_detail_edit_btn)
    TextView editTv;

    /**
     * Header inflated once in initView and reattached after every successful load.
     */
    private View headView;
    private String assessId;
    private InfoItemAdapter adapter;
    RollPagerView rollPagerView;
    /**
     * Header views found in initView; they survive each reload because the same header is reused.
     */
    TextView carName, plateNum, carYear, carMileage, carGrade, carVin, carStore, assessCreateUser, assessOrderTime, assessStatus, assessCreateTime;
    TextView weiXiuStatus;
    LinearLayout followDataBtn, weiXiuDataBtn, trackDataBtn;
    SwitchButton isOpen;
    private AssessInfo assessInfo;

    /**
     * Repair result from getChaBoShiInfo; while it is null, the repair button passes the raw car
     * fields instead.
     */
    private WxInfo wxInfo;

    /**
     * The id travels as the assessId extra and is read back in initView.
     */
    public static void start(Context context, String assessId) {
        Intent intent = new Intent(context, AssessDetailActivity.class);
        intent.putExtra("assessId", assessId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_assess_detail;
    }

    @Override
    protected AssessDetailPresenter createPresenter() {
        return new AssessDetailPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        assessId = getIntent().getStringExtra("assessId");

        // Starts with no data; setNewData fills the list when the detail arrives.
        adapter = new InfoItemAdapter(null);
        adapter.openLoadAnimation();
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);

        // Inflated with no parent; addHeaderView attaches it in assessDetailSuccess.
        headView = LayoutInflater.from(this).inflate(R.layout.pg_header_view, null);
        rollPagerView = (RollPagerView) headView.findViewById(R.id.car_rollview);
        rollPagerView.setHintView(new TextHintView(this));
        // Gives the pager's hint 10 dp of right padding, converted to pixels.
        rollPagerView.setHintPadding(0, 0, UIUtils.dip2px(10), 0);
        rollPagerView.setOnItemClickListener(this);

        //初始化控件
        carName = (TextView) headView.findViewById(R.id.assess_carName);
        plateNum = (TextView) headView.findViewById(R.id.assess_plateNum);
        carYear = (TextView) headView.findViewById(R.id.assess_carYear);
        carMileage = (TextView) headView.findViewById(R.id.assess_carMileage);
        carGrade = (TextView) headView.findViewById(R.id.assess_car_grade);
        carVin = (TextView) headView.findViewById(R.id.assess_carVin);
        carStore = (TextView) headView.findViewById(R.id.assess_carStore);
        assessCreateUser = (TextView) headView.findViewById(R.id.assess_createUser);
        assessOrderTime = (TextView) headView.findViewById(R.id.assess_orderTime);
        assessStatus = (TextView) headView.findViewById(R.id.assess_status);
        assessCreateTime = (TextView) headView.findViewById(R.id.assess_createTime);
        weiXiuStatus = (TextView) headView.findViewById(R.id.assess_weixiu_status);
        followDataBtn = (LinearLayout) headView.findViewById(R.id.assess_follow_data_btn);
        weiXiuDataBtn = (LinearLayout) headView.findViewById(R.id.assess_weixiu_btn);
        trackDataBtn = (LinearLayout) headView.findViewById(R.id.assess_track_btn);
        isOpen = (SwitchButton) headView.findViewById(R.id.assess_weixiu_isopen);

        //初始化listener
        followDataBtn.setOnClickListener(this);
        weiXiuDataBtn.setOnClickListener(this);
        trackDataBtn.setOnClickListener(this);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        // Runs on first start, on retry after a failure and after a 105 result comes back OK.
        mPresenter.getAssessDetailById(assessId);
    }

    @Override
    public void assessDetailSuccess(AssessInfo assessInfo, List<PgItemAdapterInfo> infos) {
        this.assessInfo = assessInfo;
        // Any status other than "3" shows the edit bar, and status "4" also relabels its button to
        // 重新申请 (reapply). With status "3" the bar keeps whatever visibility it already had.
        if (!"3".equals(assessInfo.getStatus())) {
            editView.setVisibility(View.VISIBLE);
        }
        if ("4".equals(assessInfo.getStatus())) {
            editTv.setText("重新申请");
        }
        //设置车辆描述
        carName.setText(assessInfo.getName());
        // Null-guarded fields are skipped, so on a reload they keep the text from the previous
        // load.
        if (assessInfo.getPlateNum() != null)
            plateNum.setText(assessInfo.getPlateNum());
        if (assessInfo.getManufactureDate() != null)
            carYear.setText("  |  " + DateUtil.formatYear(assessInfo.getManufactureDate()));
        carMileage.setText(Util.getAutoMileage(assessInfo.getMileage()));
        if (assessInfo.getVin() != null)
            carVin.setText("VIN：" + assessInfo.getVin());
        if (assessInfo.getOrder() != null && assessInfo.getOrder().getStoreName() != null) {
            carStore.setText(assessInfo.getOrder().getStoreName());
        }
        if (assessInfo.getCreateUser() != null) {
            assessCreateUser.setText("评估师：" + assessInfo.getCreateUserName());
        }
        if (assessInfo.getOrder() != null)
            assessOrderTime.setText("  |  采购时间：" + DateUtil.formatYMD(assessInfo.getOrder().getProcurementDate()));
        if (assessInfo.getCreateTime() != null)
            assessCreateTime.setText("  |  创建评估：" + DateUtil.formatYMD(assessInfo.getCreateTime()));
        if (assessInfo.getStatus() != null)
            assessStatus.setText(Util.getAssessStatus(assessInfo.getStatus()));
        // Removing the headers first keeps a reload from adding the same header twice.
        adapter.removeAllHeaderView();
        adapter.addHeaderView(headView);
        adapter.setNewData(infos);
        // The repair lookup starts only after the detail has arrived, because it needs the VIN.
        mPresenter.getChaBoShi(assessInfo.getVin());
    }

    @Override
    public void assessDetailFailure() {
        // The retry calls initData, which repeats the request with the same assessId.
        adapter.showError(this, new BaseMultiItemRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                initData();
            }
        });
        editView.setVisibility(View.GONE);
    }

    @Override
    public void carPhotoSuccess(List<String> photoList) {
        // Each call replaces the pager adapter, so the newest photo list is the one shown.
        rollPagerView.setAdapter(new RollPagerAdapter(photoList));
    }

    @Override
    public void getChaBoShiInfo(WxInfo info) {
        weiXiuStatus.setText("已查询");
        this.wxInfo = info;
    }

    @Override
    public void onClick(View view) {
        // The enter and exit trace calls bracket the switch. No case returns early, so each enter
        // is matched by an exit.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.assess_follow_data_btn://跟进资料
                FollowListActivity.start(this, assessId);
                break;
            case R.id.assess_track_btn://车辆轨迹
                CarTrackActivity.start(this, assessId, null);
                break;
            case R.id.assess_weixiu_btn://维修数据
                // Passes the cached repair info once the lookup has finished, and otherwise sends
                // the VIN, name and car photo.
                if (wxInfo == null)
                    WeiXiuDetailActivity.start(this, assessInfo.getVin(), assessInfo.getName(), assessInfo.getCarPhoto());
                else
                    WeiXiuDetailActivity.start(this, wxInfo);
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @OnClick(R.id.pg_detail_edit_btn)
    public void onEditClick() {
        CreateActivity.start(this, assessId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 105 with RESULT_OK reloads the detail; all other results are ignored.
        if (requestCode == 105 && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        PgItemAdapterInfo info = (PgItemAdapterInfo) baseQuickAdapter.getItem(position);
        // Items are told apart by their title text, and a child click on an item with any other
        // title does nothing.
        if (info.getTitle().equals("手续信息")) {
            CarFormalitiesActivity.start(this, assessInfo);
        } else if (info.getTitle().equals("车辆基本信息")) {
            CarBaseInfoActivity.start(this, assessInfo);
        }
    }

    @Override
    public void onItemClick(int position) {
        // The position is not used, so every photo opens the same screen with the whole
        // assessment.
        CarPhotoShowActivity.start(this, assessInfo.getName(), assessInfo);
    }
}
