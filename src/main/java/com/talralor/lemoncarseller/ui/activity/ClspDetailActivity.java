/*
 * Shows one car's details. It is opened either from an approval entry, which can show approve and
 * reject buttons, or from a car list entry, and both paths reduce to a car id and a main photo.
 * The presenter is asked with that id and answers through the view callbacks. Each callback either
 * fills part of a header view built in initView or caches a result object in a field. Header
 * buttons and list rows open sub-screens from those cached fields, so an action whose data has not
 * arrived yet is ignored.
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
import com.talralor.lemoncarseller.model.bean.AuctionInfo;
import com.talralor.lemoncarseller.model.bean.CarBaseInfo;
import com.talralor.lemoncarseller.model.bean.CarConfigInfo;
import com.talralor.lemoncarseller.model.bean.CarDetail2Info;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.FormalitiesInfo;
import com.talralor.lemoncarseller.model.bean.PgItemAdapterInfo;
import com.talralor.lemoncarseller.model.bean.SpCarInfo;
import com.talralor.lemoncarseller.model.bean.WxInfo;
import com.talralor.lemoncarseller.presenter.ClspDetailPresenter;
import com.talralor.lemoncarseller.ui.adapter.InfoItemAdapter;
import com.talralor.lemoncarseller.ui.adapter.RollPagerAdapter;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.ClspDetailView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.base.BaseMultiItemRcAdapter;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.view.NavigationBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for the header buttons, for the photo pager through onItemClick(int),
 * and for the list rows through the adapter's item and child click overloads.
 */
@NBSInstrumented
public class ClspDetailActivity extends BaseActivity<ClspDetailPresenter>
        implements ClspDetailView, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, OnItemClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Set only when started through the approval start method. When present it sets the title,
     * allows the approve and reject actions and decides the status passed to the approval screen.
     */
    private SpCarInfo spCarInfo;
    /**
     * Key for every presenter request and child screen. It stays null if neither extra was
     * supplied.
     */
    private String carId;
    private String mainPhoto;
    /**
     * autoVin, autoName and mainPhoto are what the repair-record screen is started with when no
     * repair info has been loaded.
     */
    private String autoVin;
    private String autoName;
    /**
     * Inflated without a parent and not attached until listInfoSuccess adds it to the adapter, but
     * its text views are filled as soon as callbacks arrive.
     */
    private View headView;
    /**
     * Null until getAssessSuccess receives a non-null result. It is passed to the tracking screen
     * even while still null.
     */
    private String assessId;

    @BindView(R.id.detail_title)
    NavigationBar navigationBar;
    @BindView(R.id.clsp_detail_rl)
    RecyclerView rl;

    private InfoItemAdapter adapter;
    private RollPagerView rollPagerView;
    private RollPagerAdapter rollPagerAdapter;
    private TextView carName;
    private TextView plateNum;
    private TextView carYear;
    private TextView carMileage;
    private TextView carEnvironment;
    private TextView carVin;
    private TextView carStore;
    private TextView createUser;
    private TextView assessOrderTime;
    private TextView weiXiuStatus;
    private TextView createTime;
    private TextView assessStatus;
    private TextView carTime;
    private LinearLayout followDataBtn;
    private LinearLayout weiXiuBtn;
    private LinearLayout carTrackBtn;
    private RelativeLayout bidRecordBtn;
    private TextView carNo;

    /**
     * Each result stays null until its presenter callback runs. Each one gates the matching row
     * click in onItemChildClick.
     */
    private AuctionInfo auctionInfo;
    private CarDetail2Info carDetailInfo;
    private CarBaseInfo carBaseInfo;
    private FormalitiesInfo formalitiesInfo;

    private AssessInfo assessInfo;
    /**
     * Set by getChaBoShiInfo. When non-null, the repair screen is opened with it rather than with
     * VIN, name and photo.
     */
    private WxInfo wxInfo;
    private ArrayList<CarConfigInfo> configInfo;
    private CarListInfo.CarListBean carInfo;

    @BindView(R.id.sp_btn_view)
    LinearLayout spBtnView;

    /**
     * Read with a default of false, so a car list entry never turns the approval panel on.
     */
    private boolean isShowButton;
    private TextView carStatus;

    @Override
    protected int getLayout() {
        return R.layout.activity_clsp_detail;
    }

    /**
     * Entry from an approval item. b decides whether the approve/reject panel is shown once the
     * details load.
     */
    public static void start(Context context, SpCarInfo info,boolean b) {
        Intent starter = new Intent(context, ClspDetailActivity.class);
        starter.putExtra("spCarInfo", info);
        starter.putExtra("isShowButton", b);
        context.startActivity(starter);
    }

    /*
    车辆列表跳转该界面
     */
    public static void start(Context context, CarListInfo.CarListBean carInfo) {
        // Passes no button flag, so isShowButton reads as false for this entry.
        Intent starter = new Intent(context, ClspDetailActivity.class);
        starter.putExtra("carInfo", carInfo);
        context.startActivity(starter);
    }

    @Override
    protected ClspDetailPresenter createPresenter() {
        return new ClspDetailPresenter(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Both extras are read unconditionally. The one not supplied comes back null, and that is
        // how the two entry paths are told apart.
        spCarInfo = (SpCarInfo) getIntent().getSerializableExtra("spCarInfo");
        isShowButton = getIntent().getBooleanExtra("isShowButton",false);
        carInfo = (CarListInfo.CarListBean) getIntent().getSerializableExtra("carInfo");

        // If both extras were present, the approval entry supplies the id and photo.
        if(spCarInfo != null){
            carId = spCarInfo.getId();
            mainPhoto = spCarInfo.getMainPhoto();
            navigationBar.setTitle("审批详情");
        }else if(carInfo != null){
            carId = carInfo.getId();
            mainPhoto = carInfo.getMainPhoto();
            navigationBar.setTitle("车辆详情");
        }
        // The adapter starts with no rows. Rows arrive in listInfoSuccess.
        adapter = new InfoItemAdapter(null);
        adapter.openLoadAnimation();
        rl.setLayoutManager(new LinearLayoutManager(this));
        rl.setAdapter(adapter);
        headView = LayoutInflater.from(this).inflate(R.layout.pg_header_view, null);
        rollPagerView = (RollPagerView) headView.findViewById(R.id.car_rollview);
        rollPagerView.setHintView(new TextHintView(this));
        // Puts 10 dp, converted to pixels, of right padding on the pager's page indicator.
        rollPagerView.setHintPadding(0, 0, UIUtils.dip2px(10), 0);
        rollPagerView.setOnItemClickListener(this);
        carName = (TextView) headView.findViewById(R.id.assess_carName);
        plateNum = (TextView) headView.findViewById(R.id.assess_plateNum);
        carYear = (TextView) headView.findViewById(R.id.assess_carYear);
        carMileage = (TextView) headView.findViewById(R.id.assess_carMileage);
        carEnvironment = (TextView) headView.findViewById(R.id.assess_car_grade);
        carVin = (TextView) headView.findViewById(R.id.assess_carVin);
        carStore = (TextView) headView.findViewById(R.id.assess_carStore);
        createUser = (TextView) headView.findViewById(R.id.assess_createUser);
        assessOrderTime = (TextView) headView.findViewById(R.id.assess_orderTime);
        createTime = (TextView) headView.findViewById(R.id.assess_createTime);
        assessStatus = (TextView) headView.findViewById(R.id.assess_status);
        weiXiuStatus = (TextView) headView.findViewById(R.id.assess_weixiu_status);
        bidRecordBtn = (RelativeLayout) headView.findViewById(R.id.bid_record_btn);
        carNo = (TextView) headView.findViewById(R.id.jp_detail_no);
        carStatus = (TextView) headView.findViewById(R.id.car_status_tv);
        carTime = (TextView) headView.findViewById(R.id.time_tv);

        followDataBtn = (LinearLayout) headView.findViewById(R.id.assess_follow_data_btn);
        weiXiuBtn = (LinearLayout) headView.findViewById(R.id.assess_weixiu_btn);
        carTrackBtn = (LinearLayout) headView.findViewById(R.id.assess_track_btn);

        // Here the list entry's name takes precedence, which is the opposite order from the id
        // choice above.
        if(carInfo != null){
            carName.setText(carInfo.getAutoInfoName());
        }else if(spCarInfo != null){
            carName.setText(spCarInfo.getAutoInfoName());
        }
    }

    @Override
    protected void initListener() {
        followDataBtn.setOnClickListener(this);
        weiXiuBtn.setOnClickListener(this);
        carTrackBtn.setOnClickListener(this);
        bidRecordBtn.setOnClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {
        // Also the retry path from getInfoFailure. With a null carId the request is still made.
        mPresenter.initListInfo(carId);
    }

    @Override
    public void getCarDetailSuccess(CarDetail2Info info, List<String> list) {
        autoName = info.getAutoInfoName();
        carDetailInfo = info;
        rollPagerAdapter = new RollPagerAdapter(list);
        rollPagerView.setAdapter(rollPagerAdapter);
        // Concatenation converts the date value to a string before DateUtil formats it as a year.
        carYear.setText(DateUtil.formatYear(info.getBeginRegisterDate() + ""));
        carMileage.setText(Util.getAutoMileage(info.getMileage()) + "  |  ");
        carEnvironment.setText(info.getEnvironment());
        carStore.setText(info.getCarStoreName());
        carNo.setText("编号：" + info.getCarAutoNo());
        // 采购信息的行接在详情的固定行之后，所以等详情到了再取
        mPresenter.getCarAssess(carId);
        // The approval panel is made visible only for an approval entry with the flag set. Nothing
        // here hides it again.
        if(spCarInfo != null){
            if(isShowButton){
                spBtnView.setVisibility(View.VISIBLE);
            }
        }

        // The status label shows when the auction type is "1" or the status is below 8. For
        // example, type "2" with status 9 hides it, while status 5 shows it whatever the type.
        if (info.getAuctionType().equals("1") || info.getStatus() < 8) {
            carStatus.setVisibility(View.VISIBLE);
            carStatus.setText(Util.getCarStatusText(carDetailInfo.getStatus()));
            carStatus.setBackgroundResource(Util.getCarStatusIcon(carDetailInfo.getStatus()));
        } else {
            carStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public void listInfoSuccess(List<PgItemAdapterInfo> list) {
        // The header is added just before the rows are set, so it sits above them.
        adapter.addHeaderView(headView);
        adapter.setNewData(list);
    }

    @Override
    public void getCarBaseSuccess(CarBaseInfo info) {
        autoVin = info.getVin();
        carBaseInfo = info;
        carVin.setText("VIN：" + info.getVin());
        plateNum.setText(info.getLicenseNumber() + "  |  ");
    }

    @Override
    public void getCarFormalitiesSuccess(FormalitiesInfo info) {
        formalitiesInfo = info;
    }

    @Override
    public void getAssessSuccess(AssessInfo info) {
        // A null assessment shows placeholders. assessInfo and assessId stay null, so the
        // follow-up button does nothing and tracking gets a null id.
        if (info == null) {
            assessStatus.setText("无");
            createUser.setText("评估师：无");
        } else {
            assessInfo = info;
            assessId = info.getId();
            // When present, the order's store name replaces the one set from the car detail.
            if (info.getOrder() != null&&info.getOrder().getStoreName()!=null) {
                carStore.setText(info.getOrder().getStoreName());
            }
            if (info.getCreateUser() != null) {
                createUser.setText("评估师：" + info.getCreateUserName());
            }
            if (info.getOrder() != null) {
                assessOrderTime.setText("  |  采购时间：" + DateUtil.formatYMD(info.getOrder().getProcurementDate()));
            }
            if (info.getCreateTime() != null) {
                createTime.setText("  |  创建评估：" + DateUtil.formatYMD(info.getCreateTime()));
            }
            assessStatus.setText("确认采购");
        }
    }

    @Override
    public void getChaBoShiInfo(WxInfo info) {
        // Receiving this info marks the repair status as queried. It also switches both repair
        // actions to open this info directly.
        wxInfo = info;
        weiXiuStatus.setText("已查询");
    }

    @Override
    public void configInfoSuccess(ArrayList<CarConfigInfo> list) {
        configInfo = list;
    }

    @Override
    public void notifyAdapter() {
        // Redraws all list rows and the header after the presenter has changed the data the
        // adapter holds.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getInfoFailure() {
        // The error view's retry calls initData, which reissues the request for the same carId.
        adapter.showError(this, new BaseMultiItemRcAdapter.AgainLoadListener() {
            @Override
            public void againLoad() {
                initData();
            }
        });
    }

    @Override
    public void auctionInfoSuccess(AuctionInfo info) {
        auctionInfo = info;
    }

    @Override
    public void carInfoSuccess(CarListInfo.CarListBean carListBean) {
        // Picks which timestamp to show from the status. For example, status 4 shows the submit
        // time and 17 the create time. A status not listed, such as 13, leaves carTime unchanged.
        switch (carListBean.getStatus()){
            case 1 :
                carTime.setText("保存时间：" + DateUtil.formatFullData(carListBean.getSaveTime()));
                break;
            case 2 :
            case 4 :
            case 5 :
                carTime.setText("提交时间：" + DateUtil.formatFullData(carListBean.getSubmitTime()));
                break;
            case 3 :
            case 10 :
                carTime.setText("审批时间：" + DateUtil.formatFullData(carListBean.getApproveTime()));
                break;
            case 6 :
            case 7 :
                carTime.setText("开拍时间：" + DateUtil.formatFullData(carListBean.getAuctionStartTime()));
                break;
            case 9 :
            case 8 :
            case 12 :
            case 14 :
            case 18 :
            case 19 :
                carTime.setText("竞拍结束时间：" + DateUtil.formatFullData(carListBean.getAuctionEndTime()));
                break;
            case 11 :
            case 15 :
                carTime.setText("付款时间：" + DateUtil.formatFullData(carListBean.getPayTime()));
                break;
            case 16 :
            case 17 :
                    carTime.setText("成交时间："+DateUtil.formatFullData(carListBean.getCreateTime()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // The trace enter and exit calls bracket the whole dispatch. Keep the exit after the
        // switch so every branch reaches it.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.assess_follow_data_btn:
                //跟进记录
                if (assessInfo != null) {
                    FollowListActivity.start(this, assessInfo.getId());
                }

                break;
            case R.id.assess_weixiu_btn:
                // 查车况/维修记录
                if(wxInfo == null){
                    WeiXiuDetailActivity.start(this, autoVin, autoName, mainPhoto);
                }else{
                    WeiXiuDetailActivity.start(this,wxInfo);
                }
                break;
            case R.id.assess_track_btn:
                //车辆跟踪
                CarTrackActivity.start(this, assessId, carId);
                break;
            case R.id.bid_record_btn:
                //竞拍记录
                BidRecordListActivity.start(this, carId);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @OnClick({R.id.clsp_bohui_btn,R.id.clsp_tongguo_btn})
    public void clspClick(View view){
        // A car list entry has no approval info, so both buttons only show a toast.
        if(spCarInfo == null){
            UIUtils.showToastLong("审批信息为空！");
            return;
        }
        // The approval screen gets status 1 when the entry's status is "2", and 3 otherwise. For
        // example, an entry with status "5" passes 3.
        int status = 3;
        if("2".equals(spCarInfo.getStatus())){
            status = 1;
        }
        switch (view.getId()){
            case R.id.clsp_bohui_btn:
                // Both buttons need the loaded detail for its auction type. Before it arrives, a
                // tap is ignored.
                if(carDetailInfo != null) SpActivity.start(this,status,"no",carId,carDetailInfo.getAuctionType());
                break;
            case R.id.clsp_tongguo_btn:
                if(carDetailInfo != null) SpActivity.start(this,status,"yes",carId,carDetailInfo.getAuctionType());
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        //图文表格框点击事件处理
        PgItemAdapterInfo info = (PgItemAdapterInfo) adapter.getItem(position);
        // Rows are told apart only by their title text, so a row whose title differs from these
        // strings, or is null, opens nothing.
        if (info.getTitle() == null) {
            return;
        }

        if (info.getTitle().equals("质检信息")) {

            // The quality report needs the comprehensive ranks. The servicing ranks are passed
            // even if null.
            if (carDetailInfo == null || carDetailInfo.getReportColligationRanks() == null) {
                return;
            }
            QcReportActivity.start(this, carId, carDetailInfo.getReportColligationRanks(), carDetailInfo.getReportServicingRanks());

        } else if (info.getTitle().equals("车辆手续信息")) {
            if (formalitiesInfo == null) {
                return;
            }
            CarFormalitiesActivity.start(this, formalitiesInfo);

        } else if (info.getTitle().equals("车辆基本信息")) {
            if (carBaseInfo == null || carDetailInfo == null) {
                return;
            }
            // The base info screen also takes the detail's remark, so both base info and detail
            // must be loaded.
            CarBaseInfoActivity.start(this, carBaseInfo, carDetailInfo.getRemark());
        } else if (info.getTitle().equals("参数配置")) {
            if (configInfo == null) {
                return;
            }
            CarConfigInfoActivity.start(this, configInfo);
        } else if (info.getTitle().equals("竞拍信息")) {
            if (auctionInfo == null) {
                return;
            }
            // The same screen class is started through the overload that takes auction info.
            CarBaseInfoActivity.start(this, auctionInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result of RESULT_OK finishes this screen, whatever the request code.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onItemClick(int position) {
        // Tapping any photo opens the gallery for the whole car. The position is not used.
        CarPhotoShowActivity.start(this, carId, autoName);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions 5, 6 and 7 repeat the repair, tracking and bid-record actions of the header
        // buttons. Any other row tap does nothing.
        if (position == 5) {
            if(wxInfo == null){
                WeiXiuDetailActivity.start(this, autoVin, autoName, mainPhoto);
            }else{
                WeiXiuDetailActivity.start(this,wxInfo);
            }
        } else if (position == 6) {
            CarTrackActivity.start(this, assessId, carId);
        } else if (position == 7) {
            BidRecordListActivity.start(this, carId);
        }
    }
}
