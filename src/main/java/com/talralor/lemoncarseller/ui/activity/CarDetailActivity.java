/*
 * Shows one car's details and, for the user who created the car, the action buttons that fit its
 * numeric status. Data arrives in one of two ways: initView reads either a serialized car bean or
 * a bare id from the intent, and the bean pre-fills the header. initData then asks the presenter
 * for the full record, and carDetailSuccess fills every field and sets the buttons and time label.
 * Button clicks are handed to the presenter, which calls back through the CarDetailView methods. A
 * successful action hides all buttons and fetches the car again. Photo capture is shared by two
 * popups through the single imageAdapter field and the takingPhoto flag.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.model.TResult;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.custom.ConfirmGatherPopup;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.custom.ObservableScrollView;
import com.talralor.lemoncarseller.custom.ShouXuPopup;
import com.talralor.lemoncarseller.model.bean.AgentCompanyInfo;
import com.talralor.lemoncarseller.model.bean.CarListInfo;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.DisputeInfo;
import com.talralor.lemoncarseller.model.bean.OrderPayInfo;
import com.talralor.lemoncarseller.model.bean.PublishStatusInfo;
import com.talralor.lemoncarseller.model.bean.TransferInfo;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.presenter.CarDetailPresenter;
import com.talralor.lemoncarseller.ui.adapter.SelectImageAdapter;
import com.talralor.lemoncarseller.ui.adapter.TransferAdapter;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.CarDetailView;
import com.talralor.znlock.library.base.BaseFragment;
import com.talralor.znlock.library.base.BaseTakePhotoActivity;
import com.talralor.znlock.library.utils.CustomHelper;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.GlideUtil;
import com.talralor.znlock.library.utils.SoftKeyUtil;
import com.talralor.znlock.library.utils.UIUtils;

import java.util.ArrayList;

/**
 * Acts as the presenter's view and as the scroll listener that fades the title bar. The fields
 * carInfo, imageAdapter and takingPhoto are read across several callbacks.
 */
@NBSInstrumented
public class CarDetailActivity extends BaseTakePhotoActivity<CarDetailPresenter> implements CarDetailView, ObservableScrollView.ScrollViewListener {

    @BindView(R.id.car_detail_top)
    RelativeLayout carDetailTop;
    @BindView(R.id.car_detail_back_iv)
    ImageView carDetailBackIv;
    @BindView(R.id.car_detail_more_iv)
    ImageView carDetailMoreIv;
    @BindView(R.id.car_detail_sl)
    ObservableScrollView carDetailSl;
    @BindView(R.id.car_detail_photo)
    ImageView carPhoto;
    @BindView(R.id.car_detail_status_tv)
    TextView carStatus;
    @BindView(R.id.car_detail_time)
    TextView carTime;
    @BindView(R.id.car_no_tv)
    TextView carNo;
    @BindView(R.id.car_name_tv)
    TextView carName;
    @BindView(R.id.car_city_tv)
    TextView carCity;
    @BindView(R.id.car_date_tv)
    TextView carDate;
    @BindView(R.id.car_km_tv)
    TextView carKm;
    @BindView(R.id.car_grade_tv)
    TextView carGrade;
    @BindView(R.id.car_detail_rl)
    RecyclerView rlTransfer;

    @BindView(R.id.car_detail_reservePrice_tv)
    TextView carReservePrice;
    @BindView(R.id.car_detail_startPrice_tv)
    TextView carStartPrice;
    @BindView(R.id.car_detail_remark_tv)
    TextView carRemark;
    @BindView(R.id.car_detail_source_view)
    LinearLayout carDetailSourceView;
    @BindView(R.id.car_detail_source_tv)
    TextView carSource;

    @BindView(R.id.car_detail_bottom)
    CardView bottomView;

    @BindView(R.id.car_detail_chehui_bt)
    TextView carCheHuiBt;
    @BindView(R.id.car_detail_edit_bt)
    TextView carEditBt;

    @BindView(R.id.car_detail_erpai_bt)
    TextView carErPaiBt;
    @BindView(R.id.car_detail_guohu_bt)
    TextView carGuoHuBt;
    @BindView(R.id.car_detail_yijia_bt)
    TextView carYiJiaBt;
    @BindView(R.id.car_detail_shouxu_bt)
    TextView carShouXuBt;
    @BindView(R.id.car_detail_zhengyi_bt)
    TextView carZhengYiBt;
    @BindView(R.id.car_detail_shoukuan_bt)
    TextView carShouKuanBt;
    @BindView(R.id.car_detail_again_submit_bt)
    TextView carSubmitBt;
    @BindView(R.id.car_detail_pingjia_bt)
    TextView carPingJiaBt;
    @BindView(R.id.car_detail_error_tv)
    TextView carError;
    @BindView(R.id.car_detail_error_view)
    LinearLayout carErrorView;

    @BindView(R.id.car_detail_load_view)
    LoadingLayout loadView;

    @BindView(R.id.car_detail_moToWhere)
    TextView moToWhere;

    /**
     * Taken from the "carId" extra, but initView overwrites it with the bean's id when a bean was
     * passed.
     */
    private String carId;

    /**
     * Starts as the intent bean, if any, and is replaced by the full record in carDetailSuccess.
     * Click handlers dereference it directly, so they rely on one of those two having set it.
     */
    private CarListInfo.CarListBean carInfo;
    private TransferAdapter adapter;
    /**
     * The scroll distance over which the title bar goes from transparent to opaque white: 150dp
     * converted to pixels once, when the field is initialised.
     */
    private int height = UIUtils.dip2px(150);

    private ShouXuPopup shouXuPopup;
    /**
     * Points at the image grid of whichever popup was created most recently, the procedures popup
     * or the confirm-receipt popup. Uploaded photos are added to this grid.
     */
    private SelectImageAdapter imageAdapter;
    /**
     * Set to true just before the camera or album is launched. It is cleared in takeSuccess or
     * when a result is not RESULT_OK, so that onActivityResult can tell photo results apart from
     * child screens.
     */
    private boolean takingPhoto;

    /**
     * Opens the screen for a result with request code 102. The caller gets RESULT_OK when an
     * action changed the car (see onSuccess and onSuccessToHome).
     */
    public static void start(Activity activity, CarListInfo.CarListBean carInfo) {
        Intent intent = new Intent(activity, CarDetailActivity.class);
        intent.putExtra("carInfo", carInfo);
        activity.startActivityForResult(intent, 102);
    }

    /**
     * Same as above, but started from the fragment so that the result is delivered to the
     * fragment.
     */
    public static void start(BaseFragment fragment, CarListInfo.CarListBean carInfo) {
        Intent intent = new Intent(fragment.getActivity(), CarDetailActivity.class);
        intent.putExtra("carInfo", carInfo);
        fragment.startActivityForResult(intent, 102);
    }

    /**
     * Opens the screen by id only, and not for a result. The header stays empty until the detail
     * request returns.
     */
    public static void start(Context context, String carId) {
        Intent intent = new Intent(context, CarDetailActivity.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    @Override
    protected CarDetailPresenter createPresenter() {
        return new CarDetailPresenter(this);
    }

    @Override
    protected void initListener() {
        carDetailSl.setScrollViewListener(this);
        // A reload from the loading layout simply repeats the detail request.
        loadView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // Both branches request the same id, since initView has already copied the bean's id into
        // carId.
        if (carInfo == null) {
            mPresenter.getCarDetail(carId);
        } else {
            mPresenter.getCarDetail(carInfo.getId());
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Resets the status bar to the default look that matches the transparent header at scroll
        // position 0.
        mImmersionBar.reset().init();

        carId = getIntent().getStringExtra("carId");
        // When a bean is present, the header shows its name, photo and status badge before the
        // network detail arrives.
        carInfo = (CarListInfo.CarListBean) getIntent().getSerializableExtra("carInfo");
        if (carInfo != null) {
            carId = carInfo.getId();
            carName.setText(carInfo.getAutoInfoName());
            GlideUtil.showImage(this, carInfo.getMainPhoto(), carPhoto);
            carStatus.setText(Util.getCarStatusText(carInfo.getStatus()));
            carStatus.setBackgroundResource(Util.getCarStatusIcon(carInfo.getStatus()));
        }

    }


    /**
     * 滚动时渐变标题栏背景
     */
    @Override
    public void onScrollChanged(ObservableScrollView view, int x, int y, int oldx, int oldy) {
        // There are three bands. At the top the bar is fully transparent with a white back icon.
        // Inside the fade band alpha grows linearly: with height 450px and y 225, scale is 0.5 and
        // alpha is 127.5, which casts to 127. Past the band the bar is opaque white with a dark
        // icon and a dark status-bar font. Inside the band the icon and font keep whatever was
        // last set.
        if (y <= 0) {
            carDetailTop.setBackgroundColor(Color.argb(0, 227, 29, 26));
            carDetailBackIv.setImageResource(R.mipmap.return_white);
            mImmersionBar.reset().init();
        } else if (y > 0 && y <= height) {
            float scale = (float) y / height;
            float alpha = 255 * scale;
            carDetailTop.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));

        } else {
            carDetailTop.setBackgroundColor(Color.argb(255, 255, 255, 255));
            carDetailBackIv.setImageResource(R.mipmap.back_black);
            mImmersionBar.statusBarDarkFont(true, 0.2f).init();
        }
    }

    @OnClick({R.id.car_detail_back_iv, R.id.car_detail_more_iv, R.id.car_detail_chehui_bt, R.id.car_detail_edit_bt,
            R.id.car_detail_erpai_bt, R.id.car_detail_yijia_bt, R.id.car_detail_guohu_bt, R.id.car_detail_zhengyi_bt,
            R.id.car_detail_shouxu_bt, R.id.car_detail_shoukuan_bt, R.id.car_detail_again_submit_bt,
            R.id.car_detail_pingjia_bt})
    public void onClick(View view) {
        // The trace enter and exit calls bracket the switch. No case returns early, so exit is
        // reached after every branch.
        NBSEventTraceEngine.onClickEventEnter(view, this);
        switch (view.getId()) {
            case R.id.car_detail_back_iv:
                SoftKeyUtil.closeSoftInput(this);
                finish();
                break;
            case R.id.car_detail_erpai_bt://二拍
                mPresenter.twoCar(carInfo, mRootView);
                break;
            case R.id.car_detail_edit_bt://编辑
                InputCarActivity.start(this, carInfo.getAuctionType(), carInfo.getIfNew(), carInfo.getId());
                break;
            case R.id.car_detail_chehui_bt: //撤回
                mPresenter.revocationCar(carInfo.getId(), mRootView);
                break;
            case R.id.car_detail_guohu_bt://过户
                mPresenter.confirmDetermine(carInfo.getOrderId(), mRootView);
                break;
            case R.id.car_detail_yijia_bt://议价
                mPresenter.auditSure(carInfo, mRootView);
                break;
            case R.id.car_detail_shouxu_bt: //手续
                // The popup and its listeners are built once, on the first tap. The agent flag is
                // therefore taken from carInfo as it was then, while confirm reads carInfo and
                // imageAdapter at the moment of the tap.
                if (shouXuPopup == null) {
                    shouXuPopup = new ShouXuPopup(this);
                    shouXuPopup.setAddListener(new SelectImageAdapter.SelectImageListener() {
                        @Override
                        public void add() {
                            // Item 0 (camera) and item 1 (album) differ only in the second
                            // argument passed to shooting.
                            new AlertDialog.Builder(CarDetailActivity.this).setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Raised before the picker starts so that the later activity
                                    // result is treated as a photo and not as a finished child
                                    // screen.
                                    takingPhoto = true;
                                    if (which == 0) {
                                        CustomHelper.getInstance().shooting(1, 2, getTakePhoto());
                                    } else {
                                        CustomHelper.getInstance().shooting(1, 1, getTakePhoto());
                                    }
                                }
                            }).show();
                        }
                    });
                    shouXuPopup.setShouXuListener(new ShouXuPopup.ShouXuListener() {
                        @Override
                        public void agent() {
                            mPresenter.getAgentCompany();
                        }

                        @Override
                        public void confirm() {
                            // Sends the car's agent flag, the order id, the agent company chosen
                            // in the popup and every image currently in the popup's grid.
                            mPresenter.procedureHand(carInfo.getIfAgent(), carInfo.getOrderId(), shouXuPopup.getAgentCompanyId(), imageAdapter.getData());
                        }
                    });
                    // The agent option is on only when ifAgent is exactly "1". A null value or any
                    // other value turns it off.
                    shouXuPopup.setIfAgent("1".equals(carInfo.getIfAgent()));
                    // Re-points the shared image grid at this popup, so uploads land here until
                    // the confirm-receipt popup is created.
                    imageAdapter = shouXuPopup.getImageAdapter();
                }
                shouXuPopup.showAtBottomPopup(mRootView);
                break;
            case R.id.car_detail_zhengyi_bt: //争议
                mPresenter.getDisputeList(carInfo.getOrderId());
                break;
            case R.id.car_detail_pingjia_bt: //平台评价
                RatingActivity.start(this, 4, carInfo.getOrderId());
                break;
            case R.id.car_detail_again_submit_bt://提交
                mPresenter.submitCarInfo(carInfo.getId());
                break;
            case R.id.car_detail_more_iv:
                mPresenter.showMenuPopup(carInfo, carDetailMoreIv);
                break;
            case R.id.car_detail_shoukuan_bt: //确认收款
                mPresenter.getGatherInfo(carInfo.getOrderId());
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }


    private ConfirmGatherPopup confirmGatherPopup;

    @Override
    public void carDetailSuccess(CarListInfo.CarListBean carInfo) {
        this.carInfo = carInfo;
        // Cars with a status above 1 get a clickable photo that leads to the full detail screen.
        // Status 1, whose time label is the save time, instead asks for the publish status, which
        // decides whether Submit is enabled.
        if (this.carInfo.getStatus() > 1) {
            carPhoto.setClickable(true);
        } else {
            mPresenter.getPublishStatus(this.carInfo.getId());
        }
        GlideUtil.showImage(this, this.carInfo.getMainPhoto(), carPhoto);
        // Empty values fall back to placeholder labels such as "-" or "城市" instead of blank text.
        carName.setText(TextUtils.isEmpty(carInfo.getAutoInfoName()) ? "-" : carInfo.getAutoInfoName());
        carNo.setText("编号：" + carInfo.getCarAutoNo());
        carCity.setText(TextUtils.isEmpty(carInfo.getVehicleAttributionCity()) ? "城市" : carInfo.getVehicleAttributionCity());
        // The year is formatted from the registration date, but only when the manufacture date is
        // non-empty. Otherwise the placeholder "年份" is shown.
        carDate.setText(TextUtils.isEmpty(carInfo.getManufactureDate()) ? "年份" : DateUtil.formatYear(carInfo.getBeginRegisterDate()));
        carKm.setText(Util.getKm(carInfo.getMileage()));
        carGrade.setText(TextUtils.isEmpty(carInfo.getEnvironmentCn()) ? "排放标准" : carInfo.getEnvironmentCn());
        carStatus.setText(Util.getCarStatusText(this.carInfo.getStatus()));
        carStatus.setBackgroundResource(Util.getCarStatusIcon(this.carInfo.getStatus()));
        carStartPrice.setText(Util.getPrice(carInfo.getStartingPrice()));
        carReservePrice.setText(Util.getPrice(carInfo.getReservePrice()));
        carRemark.setText(carInfo.getRemark());
        carSource.setText(Util.getSource(carInfo.getSourceType()));
        // updateBottom only makes buttons visible (apart from the transfer button at status 12).
        // Hiding stale buttons is left to the layout defaults or to onSuccess.
        updateBottom(carInfo.getStatus());
        updateTime(carInfo);
        // Only auction type "1" shows the bottom action bar and the status badge. Any other value,
        // including null, hides both.
        if ("1".equals(carInfo.getAuctionType())) {
            bottomView.setVisibility(View.VISIBLE);
            carStatus.setVisibility(View.VISIBLE);
        } else {
            bottomView.setVisibility(View.GONE);
            carStatus.setVisibility(View.GONE);
        }
    }

    /**
     * 更新底部按钮
     */
    private void updateBottom(int status) {
        // Only the creator gets actions. If no user is logged in or the ids differ, the method
        // returns and leaves every button as it was.
        if (Constant.getUserInfo() == null || !Constant.getUserInfo().getId().equals(carInfo.getCreateUserId()))
            return;
        // Status 1 shows the more menu, edit and Submit. Whether Submit is enabled is decided
        // separately by publishStatusInfo.
        if (status == 1) {
            carDetailMoreIv.setVisibility(View.VISIBLE);
            carEditBt.setVisibility(View.VISIBLE);
            carSubmitBt.setVisibility(View.VISIBLE);
            carSubmitBt.setText("提交");
        }
        // Statuses 2 and 5 allow withdrawal for any creator. Status 6 allows it only in the seller
        // role.
        if (status == 2 || status == 5) {
            carCheHuiBt.setVisibility(View.VISIBLE);
        }
        // Status 3 shows edit, an enabled orange Submit, and the error view holding the car's auth
        // message.
        if (status == 3) {
            carEditBt.setVisibility(View.VISIBLE);
            carSubmitBt.setEnabled(true);
            carSubmitBt.setBackgroundResource(R.drawable.corners30_orange_bg);
            carSubmitBt.setVisibility(View.VISIBLE);
            carErrorView.setVisibility(View.VISIBLE);
            carError.setText(carInfo.getAuthMsg());
        }
        if (status == 6 && App.isSeller()) {
            carCheHuiBt.setVisibility(View.VISIBLE);
        }
        if (status == 9) {
            carYiJiaBt.setVisibility(View.VISIBLE);
        }
        // Status 16 offers the platform rating unless managerEvaluate is already 1.
        if (status == 16 && carInfo.getManagerEvaluate() != 1) {
            carPingJiaBt.setVisibility(View.VISIBLE);
        }
        // Status 8 offers confirm-receipt and dispute. Statuses 10, 11, 12 and 15 also offer
        // dispute, and status 11 adds the procedures button.
        if (status == 8) {
            carShouKuanBt.setVisibility(View.VISIBLE);
            carZhengYiBt.setVisibility(View.VISIBLE);
        }
        if (status == 10) {
            carZhengYiBt.setVisibility(View.VISIBLE);
        }
        if (status == 11) {
            carShouXuBt.setVisibility(View.VISIBLE);
            carZhengYiBt.setVisibility(View.VISIBLE);
        }
        if (status == 15) {
            carZhengYiBt.setVisibility(View.VISIBLE);
        }
        if (status == 12) {
            // Status 12 keeps the transfer button hidden; transferInfoSuccess applies the same
            // rule for status 12.
            carGuoHuBt.setVisibility(View.GONE);
            carZhengYiBt.setVisibility(View.VISIBLE);
        }
        // Status 19 offers edit and a second auction.
        if (status == 19) {
            carEditBt.setVisibility(View.VISIBLE);
            carErPaiBt.setVisibility(View.VISIBLE);
        }
    }

    private void updateTime(CarListInfo.CarListBean carInfo) {
        // Picks which timestamp, and which label, fit the status. Status 13 and any other unlisted
        // value leave carTime with its previous text.
        switch (carInfo.getStatus()) {
            case 1:
                carTime.setText("保存时间：" + DateUtil.formatFullData(carInfo.getSaveTime()));
                break;
            case 2:
            case 4:
            case 5:
                carTime.setText("提交时间：" + DateUtil.formatFullData(carInfo.getSubmitTime()));
                break;
            case 3:
            case 10:
                carTime.setText("审批时间：" + DateUtil.formatFullData(carInfo.getApproveTime()));
                break;
            case 6:
            case 7:
                carTime.setText("开拍时间：" + DateUtil.formatFullData(carInfo.getAuctionStartTime()));
                break;
            case 8:
            case 9:
            case 12:
            case 14:
            case 18:
            case 19:
                carTime.setText("竞拍结束时间：" + DateUtil.formatFullData(carInfo.getAuctionEndTime()));
                break;

            case 11:
            case 15:
                carTime.setText("付款时间：" + DateUtil.formatFullData(carInfo.getPayTime()));
                break;
            case 16:
            case 17:
                carTime.setText("成交时间：" + DateUtil.formatFullData(carInfo.getCreateTime()));
                break;
        }
    }

    @Override
    public void publishStatusInfo(PublishStatusInfo item) {
        // Only items with status 1 or 3 are handled. Submit is enabled only when the photo,
        // base-info, detection and auction sub-statuses are all exactly "1". A null item or any
        // other status leaves the button untouched. Disabling does not change the background.
        if (item != null && (item.getStatus() == 1 || item.getStatus() == 3)) {
            if ("1".equals(item.getPhotoStatus()) && "1".equals(item.getBaseInfoStatus()) && "1".equals(item.getDetectionStatus()) && "1".equals(item.getAuctionStatus())) {
                carSubmitBt.setEnabled(true);
                carSubmitBt.setBackgroundResource(R.drawable.corners30_orange_bg);
            } else {
                carSubmitBt.setEnabled(false);
            }
        }
    }

    @Override
    public void onSuccess() {
        // Marks the result so the list screen that used request code 102 can refresh.
        setResult(RESULT_OK);
        if (shouXuPopup != null) {
            shouXuPopup.dismiss();
        }
        // Every action button, the transfer list and the error view are hidden first. The refetch
        // then runs updateBottom again, and because it only turns buttons on, buttons from the old
        // status would otherwise stay visible.
        carEditBt.setVisibility(View.GONE);
        carCheHuiBt.setVisibility(View.GONE);
        carSubmitBt.setVisibility(View.GONE);
        carYiJiaBt.setVisibility(View.GONE);
        carShouXuBt.setVisibility(View.GONE);
        carZhengYiBt.setVisibility(View.GONE);
        carShouKuanBt.setVisibility(View.GONE);
        carGuoHuBt.setVisibility(View.GONE);
        carErPaiBt.setVisibility(View.GONE);
        rlTransfer.setVisibility(View.GONE);
        carErrorView.setVisibility(View.GONE);
        carPingJiaBt.setVisibility(View.GONE);
        mPresenter.getCarDetail(carInfo.getId());
    }

    @Override
    public void transferInfoSuccess(TransferInfo info) {
        // The transfer button is hidden when the transfer status is 5 or lower, or when the car's
        // status is 16 or 12. For example, transfer status 6 with car status 11 shows it.
        if (info.getStatus() <= 5 || carInfo.getStatus() == 16 || carInfo.getStatus() == 12) {
            carGuoHuBt.setVisibility(View.GONE);
        } else {
            carGuoHuBt.setVisibility(View.VISIBLE);
        }
        // Only the values "1", "2" and "3" set a label. Any other value leaves the previous text.
        if ("1".equals(info.getMoveToWhere())) {
            moToWhere.setText("（本市外迁均可）");
        } else if ("2".equals(info.getMoveToWhere())) {
            moToWhere.setText("（外迁）");
        } else if ("3".equals(info.getMoveToWhere())) {
            moToWhere.setText("（本市）");
        }
        rlTransfer.setVisibility(View.VISIBLE);
        // The adapter is rebuilt on every call, with row titles chosen by the car bean's
        // moveToWhere rather than the transfer info's.
        adapter = new TransferAdapter(DataUtils.getTransferTitle(carInfo.getMoveToWhere()));
        rlTransfer.setLayoutManager(new LinearLayoutManager(this));
        rlTransfer.setNestedScrollingEnabled(false);
        rlTransfer.setAdapter(adapter);
        adapter.setTransferInfo(info);
        adapter.notifyDataSetChanged();
        // Returns to the top after the list is filled. This also restores the transparent title
        // bar through onScrollChanged.
        carDetailSl.scrollTo(0, 0);
    }

    @Override
    public void pageSuccess() {
        // Shows the loaded content. pageFailure switches to the failure state, whose reload button
        // runs initData again.
        loadView.setStatus(0);
    }

    @Override
    public void pageFailure() {
        loadView.setStatus(2);
    }

    @Override
    public void onSuccessToHome() {
        // Unlike onSuccess, this does not refetch; it returns RESULT_OK and closes the screen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 上传图片成功
     *
     * @param item 文件上传返回数据
     */
    @Override
    public void uploadSuccess(UploadFileResult item) {
        // Wraps the uploaded file's URL in a CarPhotoBean and passes it to whichever grid
        // imageAdapter currently points at.
        imageAdapter.setData(new CarPhotoBean(item.getUrl()));
    }

    /**
     * 代办公司列表
     *
     * @param list 代办公司列表
     */
    @Override
    public void agentCompanySuccess(ArrayList<AgentCompanyInfo> list, String[] companyNames) {
        // Only the procedures popup's agent callback requests this list, so shouXuPopup has
        // already been created by this point.
        shouXuPopup.setAgentList(list, companyNames);
    }

    /**
     * 确认收款
     */
    @Override
    public void getGatherInfo(OrderPayInfo info, ArrayList<DisputeInfo> list) {
        // The popup is built once. Its amount and payment types come from the first info and list,
        // and later calls only show it again.
        if (confirmGatherPopup == null) {
            confirmGatherPopup = new ConfirmGatherPopup(this);
            confirmGatherPopup.setConfirmListener(new ConfirmGatherPopup.ConfirmListener() {
                @Override
                public void onConfirm(String money, ArrayList<CarPhotoBean> images, String payPayment, String remark) {
                    mPresenter.confirmGather(carInfo.getOrderId(), money, images, payPayment, remark);
                }
            });
            confirmGatherPopup.initSelectImage(new SelectImageAdapter.SelectImageListener() {
                @Override
                public void add() {
                    new AlertDialog.Builder(CarDetailActivity.this).setItems(new String[]{"拍照", "相册"}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            takingPhoto = true;
                            if (which == 0) {
                                CustomHelper.getInstance().shooting(1, 2, getTakePhoto());
                            } else {
                                CustomHelper.getInstance().shooting(1, 1, getTakePhoto());
                            }
                        }
                    }).show();
                }
            });
            // Uploads from now on go to this popup's grid, even if the procedures popup is opened
            // later.
            imageAdapter = confirmGatherPopup.getImageAdapter();
            confirmGatherPopup.setMoney(info);
            confirmGatherPopup.setPayType(list);
        }

        confirmGatherPopup.showAtBottomPopup(mRootView);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Clears the flag, lets the base class handle the result, then uploads the compressed
        // image path.
        takingPhoto = false;
        super.takeSuccess(result);
        mPresenter.uploadCarPhoto(result.getImage().getCompressPath());
    }

    @OnClick(R.id.car_detail_photo)
    public void toCarDetail() {
        // The full detail screen opens only once a car is loaded and its status is above 1, the
        // same rule that makes the photo clickable.
        if (carInfo != null && carInfo.getStatus() > 1) {
            CarDetailInfoActivity.start(this, carInfo.getId());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Captured before calling super, so that a reset of the flag during that call, such as by
        // takeSuccess, does not change how this result is treated.
        boolean fromPhoto = takingPhoto;
        super.onActivityResult(requestCode, resultCode, data);
        // Any child screen other than photo capture returning RESULT_OK, whatever its request
        // code, resets the buttons and refetches the car.
        if (resultCode == RESULT_OK) {
            if (!fromPhoto) {
                onSuccess();
            }
        } else {
            // Any result other than RESULT_OK, such as a cancelled camera, clears the flag so that
            // the next child screen's result is not mistaken for a photo.
            takingPhoto = false;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_car_detail;
    }


}
