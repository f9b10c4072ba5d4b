/*
 * Shows and edits the auction details of one car, with the car id passed in by start() as the
 * "carId" extra. After the view is set up, initData asks the presenter for the auction record and
 * the store list, and the presenter answers through the AuctionInfoView callbacks. The callbacks
 * fill the form and keep a deep copy of it as oldData. Every edit, whether typed or picked from a
 * popup, lands in the shared auctionInfo object. Saving and leaving both read the form back
 * through getAuctionInfo, and leaving compares that result with oldData to decide whether to offer
 * a save.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.talralor.lemoncarseller.App;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.constant.Constant;
import com.talralor.lemoncarseller.custom.LoadingLayout;
import com.talralor.lemoncarseller.custom.SelectPopup;
import com.talralor.lemoncarseller.custom.SelectSimplePopup;
import com.talralor.lemoncarseller.model.bean.AuctionInfo;
import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;
import com.talralor.lemoncarseller.model.bean.UserInfo;
import com.talralor.lemoncarseller.presenter.AuctionInfoPresenter;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.lemoncarseller.view.AuctionInfoView;
import com.talralor.znlock.library.base.BaseActivity;
import com.talralor.znlock.library.utils.DateUtil;
import com.talralor.znlock.library.utils.NumberTextWatcher;
import com.talralor.znlock.library.utils.ToastUtils;
import com.talralor.znlock.library.utils.UIUtils;
import com.talralor.znlock.library.utils.WindowSoftModeAdjustResizeExecutor;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * 竞价信息
 */
@NBSInstrumented
public class AuctionInfoActivity extends BaseActivity<AuctionInfoPresenter> implements AuctionInfoView {

    @BindView(R.id.loading_view)
    LoadingLayout loadView;
    @BindView(R.id.auction_source_tv)
    TextView auctionSource;
    @BindView(R.id.auction_store)
    TextView auctionStore;
    @BindView(R.id.feedback_time_fl)
    FrameLayout feedbackTimeFl;
    @BindView(R.id.auction_feedback_time)
    TextView auctionFeedbackTime;
    @BindView(R.id.source_store_fl)
    FrameLayout sourceStoreFl;
    @BindView(R.id.belongs_store_fl)
    FrameLayout belongsStoreFl;
    @BindView(R.id.moveToWhere_tv)
    TextView moveToWhereTv;
    @BindView(R.id.auction_isagent)
    RadioGroup auctionIsagent;
    @BindView(R.id.auction_start_price)
    EditText auctionStartPrice;
    @BindView(R.id.auction_reserve_price)
    EditText auctionReservePrice;
    @BindView(R.id.auction_linkman_name)
    EditText auctionLinkmanName;
    @BindView(R.id.auction_linkman_mobile)
    EditText auctionLinkmanMobile;
    @BindView(R.id.auction_remark)
    EditText auctionRemark;
    @BindView(R.id.auction_ownerMobile)
    EditText auctionOwnerMobile;
    @BindView(R.id.auction_ownerName)
    EditText auctionOwnerName;
    @BindView(R.id.auction_owner_price)
    EditText auctionOwnerPrice;
    @BindView(R.id.contact_way_fl)
    FrameLayout contactWayFl;
    @BindView(R.id.demand_fl)
    FrameLayout demandFl;
    @BindView(R.id.contact_fl)
    FrameLayout contactFl;
    @BindView(R.id.master_price_fl)
    FrameLayout masterPriceFl;
    @BindView(R.id.master_name_fl)
    FrameLayout masterNameFl;
    @BindView(R.id.master_contact_way_fl)
    FrameLayout masterContactWayFl;

    /**
     * Read from the intent in initView; it is the key for both presenter requests and is copied
     * onto auctionInfo as its autoId.
     */
    private String carId;
    private SelectSimplePopup selectSimplePopup;
    private SelectPopup selectPopup;
    private TimePickerDialog selectTime;
    /**
     * Stays null until getAllStoreSuccess runs; the store picker uses null as the cue to fetch the
     * list again.
     */
    private ArrayList<ForAutoBaseInfo.ForAutoBaseBean> storeList;
    /**
     * auctionInfo is the one mutable record that popups and getAuctionInfo write into. oldData is
     * an independent copy taken after loading and is null until then.
     */
    private AuctionInfo auctionInfo,oldData;

    /**
     * The extra key written here must match the one read in initView, or carId arrives null.
     */
    public static void start(Context context, String carId) {
        Intent intent = new Intent(context, AuctionInfoActivity.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_auction_info;
    }

    @Override
    protected AuctionInfoPresenter createPresenter() {
        return new AuctionInfoPresenter(this);
    }

    @Override
    protected void initListener() {
        // Only the two auction price fields get the number watcher; the owner price field gets
        // none.
        auctionStartPrice.addTextChangedListener(new NumberTextWatcher(auctionStartPrice));
        auctionReservePrice.addTextChangedListener(new NumberTextWatcher(auctionReservePrice));
        loadView.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // A retry from the loading layout repeats both requests, so the store list is
                // fetched again too.
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        // The two requests are independent, so either callback may arrive first.
        mPresenter.getAuctionInfo(carId);
        mPresenter.getAllStore(carId);
    }

    @Override
    protected void initView() {
        super.initView();
        WindowSoftModeAdjustResizeExecutor.assistActivity(this);
        carId = getIntent().getStringExtra("carId");
        auctionInfo = new AuctionInfo();
        // Gives auctionInfo a car id before any load succeeds, so a save made before loading
        // finishes still carries it.
        auctionInfo.setAutoId(carId);

        // Non-sellers lose these rows here, but getAuctionInfoSuccess and the source popup show
        // the three owner rows again whenever the source type is "1".
        if(!App.isSeller()){
            feedbackTimeFl.setVisibility(View.GONE);
            contactFl.setVisibility(View.GONE);
            contactWayFl.setVisibility(View.GONE);
            demandFl.setVisibility(View.GONE);
            masterPriceFl.setVisibility(View.GONE);
            masterNameFl.setVisibility(View.GONE);
            masterContactWayFl.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAllStoreSuccess(ArrayList<ForAutoBaseInfo.ForAutoBaseBean> data) {
        // Kept as given with no copy; the store popup reads this same list.
        storeList = data;
    }

    @Override
    public void getAllStoreFailure() {
        UIUtils.showToastShort("获取店铺信息失败");
    }

    @Override
    public void getAuctionInfoSuccess(AuctionInfo data) {
        // The loading layout gets status 0 on success and 2 on failure (see
        // getAuctionInfoFailure).
        loadView.setStatus(0);
        // Records that come back without an autoId take the car id from the intent, so later saves
        // still name the car.
        if (data.getAutoId() == null) data.setAutoId(carId);
        this.auctionInfo = data;
        if (!TextUtils.isEmpty(auctionInfo.getSourceType())) {
            auctionSource.setText(Util.getSource(auctionInfo.getSourceType()));
            // A source type of "1" is the only case that shows and fills the three owner rows;
            // other values leave their visibility as initView set it.
            if ("1".equals(auctionInfo.getSourceType())) {
                masterPriceFl.setVisibility(View.VISIBLE);
                masterNameFl.setVisibility(View.VISIBLE);
                masterContactWayFl.setVisibility(View.VISIBLE);
                auctionOwnerPrice.setText(Util.convertU2(auctionInfo.getOwnerPrice()));
                auctionOwnerName.setText(auctionInfo.getOwnerName());
                auctionOwnerMobile.setText(auctionInfo.getOwnerMobile());
            }
        }
        if (auctionInfo.getStoreId() != null) {
            auctionStore.setText(auctionInfo.getStoreName());
        }
        // An ifAgent other than "1" or "2" checks neither radio button.
        if ("1".equals(auctionInfo.getIfAgent())) {
            auctionIsagent.check(R.id.auction_agent_yes);
        } else if ("2".equals(auctionInfo.getIfAgent())) {
            auctionIsagent.check(R.id.auction_agent_no);
        }
        if(auctionInfo.getMoveToWhere() != null){
            moveToWhereTv.setText(Util.getMoveToWhere((auctionInfo.getMoveToWhere())));
        }
        auctionStartPrice.setText(Util.convertU2(auctionInfo.getStartingPrice()));
        auctionReservePrice.setText(Util.convertU2(auctionInfo.getReservePrice()));
        // The server's contact is used only when both name and mobile are non-empty. Otherwise
        // both fields come from the logged-in user, even if one of the server's values was
        // present.
        if (!TextUtils.isEmpty(auctionInfo.getLinkManName()) && !TextUtils.isEmpty(auctionInfo.getLinkManMobile())) {
            auctionLinkmanName.setText(auctionInfo.getLinkManName());
            auctionLinkmanMobile.setText(auctionInfo.getLinkManMobile());
        } else {
            UserInfo userInfo = Constant.getUserInfo();
            auctionLinkmanName.setText(userInfo.getUserName());
            auctionLinkmanMobile.setText(userInfo.getUserPhone());
        }
        auctionRemark.setText(auctionInfo.getRemark());
        // Snapshot of the loaded state, used to detect unsaved edits
        oldData = new Gson().fromJson(new Gson().toJson(getAuctionInfo()),AuctionInfo.class);
    }

    @Override
    public void getAuctionInfoFailure() {
        loadView.setStatus(2);
    }

    @Override
    public void saveAuctionSuccess(AuctionInfo info) {
        UIUtils.showToastShort("保存成功");
        finish();
    }

    @Override
    public void saveAuctionFailure() {
        UIUtils.showToastShort("保存失败");
    }

    @OnClick(R.id.auction_save_bt)
    public void onAuctionSaveBtClicked() {
        String auctionStartPriceS = auctionStartPrice.getText().toString().trim();
        String auctionReservePriceS = auctionReservePrice.getText().toString().trim();
        // The comparison runs only when both prices are filled. For example, start 10 with reserve
        // 8 shows the toast and stops, while 10 with 10 passes and empty fields skip the check.
        if (!TextUtils.isEmpty(auctionStartPriceS) && !TextUtils.isEmpty(auctionReservePriceS)) {
            double startPrice = Double.parseDouble(auctionStartPriceS);
            double reservePrice = Double.parseDouble(auctionReservePriceS);
            if (startPrice > reservePrice) {
                ToastUtils.showShortToast(this, "保留价应大于起拍价！");
                return;
            }
        }
        // The presenter receives the live auctionInfo object, now holding the current form values.
        mPresenter.checkInput(getAuctionInfo());
    }

    /**
     * Writes every text field into the shared auctionInfo and returns that same object, so calling
     * it (as whetherChange does) also changes auctionInfo. Prices pass through Util.convertU, the
     * reverse direction of the convertU2 used when loading.
     */
    private AuctionInfo getAuctionInfo() {
        auctionInfo.setStartingPrice(Util.convertU(auctionStartPrice.getText().toString()));
        auctionInfo.setReservePrice(Util.convertU(auctionReservePrice.getText().toString()));
        auctionInfo.setLinkManName(auctionLinkmanName.getText().toString());
        auctionInfo.setLinkManMobile(auctionLinkmanMobile.getText().toString());
        auctionInfo.setRemark(auctionRemark.getText().toString());
        auctionInfo.setOwnerPrice(Util.convertU(auctionOwnerPrice.getText().toString()));
        auctionInfo.setOwnerName(auctionOwnerName.getText().toString());
        auctionInfo.setOwnerMobile(auctionOwnerMobile.getText().toString());
        // If no radio button is checked, ifAgent keeps its earlier value.
        if (auctionIsagent.getCheckedRadioButtonId() == R.id.auction_agent_yes) {
            auctionInfo.setIfAgent("1");
        } else if (auctionIsagent.getCheckedRadioButtonId() == R.id.auction_agent_no) {
            auctionInfo.setIfAgent("2");
        }
        return auctionInfo;
    }

    @OnClick({R.id.auction_source_tv, R.id.moveToWhere_tv})
    public void onAuctionSourceBtClicked(View v) {
        // One popup serves both the source and the move-to text views. Its listener tells them
        // apart by the id of the text view it receives.
        if (selectSimplePopup == null) {
            selectSimplePopup = new SelectSimplePopup(this, new SelectSimplePopup.SelectTextListener() {
                @Override
                public void onSelect(TextView textView, String option) {
                    if(textView.getId() == R.id.auction_source_tv){
                        // The source choice goes straight into auctionInfo and toggles the owner
                        // rows at once, matching what getAuctionInfoSuccess does for a loaded "1".
                        auctionInfo.setSourceType(option);
                        if ("1".equals(option)) {
                            masterPriceFl.setVisibility(View.VISIBLE);
                            masterNameFl.setVisibility(View.VISIBLE);
                            masterContactWayFl.setVisibility(View.VISIBLE);
                        } else {
                            masterPriceFl.setVisibility(View.GONE);
                            masterNameFl.setVisibility(View.GONE);
                            masterContactWayFl.setVisibility(View.GONE);
                        }
                    }else if(textView.getId() == R.id.moveToWhere_tv){
                        auctionInfo.setMoveToWhere(option);
                    }
                }
            });
        }
        // The target view and option list are set again on every click, since the cached popup may
        // last have been used for the other field.
        selectSimplePopup.setTextView((TextView) v);
        if(v.getId() == R.id.auction_source_tv){
            selectSimplePopup.setList(DataUtils.getSource());
        }else if(v.getId() == R.id.moveToWhere_tv){
            selectSimplePopup.setList(DataUtils.getMoveToWhere());
        }
        selectSimplePopup.showAtBottomPopup(findViewById(R.id.activity_auction));
    }

    @OnClick(R.id.belongs_store_ll)
    public void onBelongsStoreLlClicked() {
        // With no list yet, the tap only starts a fetch and opens nothing; the user must tap again
        // after getAllStoreSuccess.
        if (storeList == null) {
            mPresenter.getAllStore(carId);
            return;
        }
        if (selectPopup == null) {
            selectPopup = new SelectPopup(this);
            // The callback is bound once to auctionStore. It sets the shown name plus the store id
            // and name in auctionInfo, so a change counts in whetherChange.
            selectPopup.setOptionsClickListener(auctionStore, new SelectPopup.SelectionCallBack() {
                @Override
                public void callBack(TextView textView, ForAutoBaseInfo.ForAutoBaseBean forAutoBaseBean) {
                    textView.setText(forAutoBaseBean.getName());
                    auctionInfo.setStoreId(forAutoBaseBean.getId());
                    auctionInfo.setStoreName(forAutoBaseBean.getName());
                }
            });
        }
        // The data is set again on each open, so the popup shows the current storeList.
        selectPopup.setOptionData(0, storeList);
        selectPopup.showAtBottomPopup(findViewById(R.id.activity_auction));
    }

    @OnClick(R.id.feedback_time_fl)
    public void onFeedbackTimeFlClicked() {
        // The dialog is built once and reused, and it opens at the current time.
        if (selectTime == null) {
            selectTime = new TimePickerDialog.Builder()
                    .setCallBack(new OnDateSetListener() {
                        @Override
                        public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                            // The chosen date is stored as yyyy-MM-dd text in both the label and
                            // auctionInfo. Clearing stores an empty string rather than null.
                            String formatTime = new SimpleDateFormat("yyyy-MM-dd").format(Long.valueOf(millseconds));
                            auctionFeedbackTime.setText(formatTime);
                            auctionInfo.setExpectedFeedbackTime(formatTime);
                        }

                        @Override
                        public void onDateClear(TimePickerDialog timePicker) {
                            auctionFeedbackTime.setText("");
                            auctionInfo.setExpectedFeedbackTime("");
                        }
                    })
                    .setTitleStringId("期望反馈时间")
                    .setCurrentMillseconds(System.currentTimeMillis())
                    .setThemeColor(UIUtils.getColor(R.color.text666))
                    .setType(Type.YEAR_MONTH_DAY)
                    .setWheelItemTextSize(14)
                    .setMinMillseconds(946656000L)
                    .setMaxMillseconds(DateUtil.MAX_2028)
                    .build();
        }
        selectTime.show(getSupportFragmentManager(), "");
    }

    @OnClick(R.id.top_bar_back)
    public void back() {
        checkData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key never reaches super; it goes through checkData the same way as the top-bar
        // back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkData();
            return false;
        }else {
            return super.onKeyDown(keyCode,event);
        }
    }

    private void checkData(){
        // When there are unsaved edits, the dialog either leaves without saving or runs the normal
        // save path, including the price check. A failed check keeps the user on the screen.
        if(whetherChange()){
            showDialog("修改信息未保存，是否保存？", "不保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }, "保存", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onAuctionSaveBtClicked();
                }
            });
        }else {
            finish();
        }
    }

    /**
     * Returns false while oldData is null, so leaving before the load succeeds never prompts.
     */
    private boolean whetherChange(){
        AuctionInfo cur = getAuctionInfo();
        if(oldData == null || cur == null) return false;
        String old = new Gson().toJson(oldData);
        String newData = new Gson().toJson(cur);
        // Compares the whole records as JSON, so picker-set fields such as store, source, move-to
        // and feedback time count as edits along with the typed fields.
        return !old.equals(newData);
    }
}
