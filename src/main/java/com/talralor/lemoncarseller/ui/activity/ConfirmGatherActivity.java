/*
 * Collects a payment amount, a payment method chosen from a popup list, an optional remark and
 * photos for one order, then hands them to the presenter. The order id arrives as an intent extra
 * set by start. Photos travel a chain: the adapter's add callback opens a bottom popup, the chosen
 * action runs through takePhoto, takeSuccess uploads the compressed file through the presenter,
 * and uploadSuccess passes the returned URL back to the adapter. The adapter's data is later sent
 * with the confirmation.
 */
package com.talralor.lemoncarseller.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jph.takephoto.model.TResult;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.custom.BottomSelectPopup;
import com.talralor.lemoncarseller.custom.SelectSimplePopup;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.UploadFileResult;
import com.talralor.lemoncarseller.presenter.ConfirmGatherPresenter;
import com.talralor.lemoncarseller.ui.adapter.SelectImageAdapter;
import com.talralor.lemoncarseller.utils.DataUtils;
import com.talralor.lemoncarseller.view.ConfirmGatherView;
import com.talralor.znlock.library.base.BaseTakePhotoActivity;
import com.talralor.znlock.library.utils.CustomHelper;
import com.talralor.znlock.library.utils.ToastUtils;
import com.talralor.znlock.library.utils.WindowSoftModeAdjustResizeExecutor;

public class ConfirmGatherActivity extends BaseTakePhotoActivity<ConfirmGatherPresenter> implements ConfirmGatherView {

    @BindView(R.id.activity_confirm_gather)
    LinearLayout mView;
    @BindView(R.id.gather_payWay)
    TextView gatherPayWay;
    @BindView(R.id.gather_et)
    EditText gatherEt;
    @BindView(R.id.gather_remark)
    EditText gatherRemark;
    @BindView(R.id.gather_image_rl)
    RecyclerView gatherImageRl;

    private BottomSelectPopup bottomSelectPopup;
    private SelectSimplePopup selectSimplePopup;
    private SelectImageAdapter imageAdapter;
    /**
     * orderId is read once in initView. payWay stays null until the pay-method popup reports a
     * selection, and onViewClicked refuses to submit while it is empty.
     */
    private String orderId,payWay;

    /**
     * Launches with request code 104, so the caller gets the outcome in onActivityResult under
     * that code; this is why it takes an Activity rather than a plain Context.
     */
    public static void start(Activity context,String orderId){
        Intent intent = new Intent(context,ConfirmGatherActivity.class);
        intent.putExtra("orderId",orderId);
        context.startActivityForResult(intent,104);
    }

    @Override
    protected ConfirmGatherPresenter createPresenter() {
        return new ConfirmGatherPresenter(this);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        super.initView();

        WindowSoftModeAdjustResizeExecutor.assistActivity(this);

        // orderId is null if the launcher omitted the extra, and it is passed to the presenter
        // unchanged.
        orderId = getIntent().getStringExtra("orderId");

        gatherImageRl.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        imageAdapter = new SelectImageAdapter();
        imageAdapter.setSelectImageListener(new SelectImageAdapter.SelectImageListener() {
            @Override
            public void add() {
                //如果为空则创建
                if (bottomSelectPopup == null){
                    bottomSelectPopup = new BottomSelectPopup(ConfirmGatherActivity.this);
                    bottomSelectPopup.setBottomPopupListener(new BottomSelectPopup.BottomPopupListener() {
                        @Override
                        public void onTake() {
                            // Both options call shooting with 1 as the first argument and differ
                            // only in the second; the picture comes back through takeSuccess.
                            CustomHelper.getInstance().shooting(1,2,getTakePhoto());
                        }

                        @Override
                        public void onPhoto() {
                            CustomHelper.getInstance().shooting(1,1,getTakePhoto());
                        }
                    });
                }

                bottomSelectPopup.showAtBottomPopup(mView);
            }

        });

        gatherImageRl.setAdapter(imageAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_gather;
    }

    @OnClick(R.id.gather_payWay)
    public void payWay(){

        // Built lazily once; setTextView ties the popup to gatherPayWay, and the listener copies
        // the chosen text into payWay, the only place it is set.
        if (selectSimplePopup == null){
            selectSimplePopup = new SelectSimplePopup(this, new SelectSimplePopup.SelectTextListener() {
                @Override
                public void onSelect(TextView tv, String text) {
                    payWay = text;
                }
            });
            selectSimplePopup.setTextView(gatherPayWay);
        }

        // The option list is reloaded from DataUtils.getPayType on every open, not only at
        // creation.
        selectSimplePopup.setList(DataUtils.getPayType());
        selectSimplePopup.showAtBottomPopup(mView);
    }

    @OnClick(R.id.gather_confirm_bt)
    public void onViewClicked() {//收款按钮

        // Both inputs are trimmed, so a whitespace-only amount counts as empty and is rejected;
        // the amount is not checked as a number before sending.
        String gatherAmount = gatherEt.getText().toString().trim();
        String remark = gatherRemark.getText().toString().trim();

        if (TextUtils.isEmpty(gatherAmount)){
            ToastUtils.showShortToast(this,"请输入支付总金额");
            return;
        }

        // Checks run amount first, then pay method, so at most one toast is shown per tap, and
        // nothing reaches the presenter until both pass.
        if (TextUtils.isEmpty(payWay)){
            ToastUtils.showShortToast(this,"请选择支付方式");
            return;
        }

        //请求接口
        mPresenter.confirmGather(orderId,gatherAmount,imageAdapter.getData(),payWay,remark);


    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        // The compressed file path is uploaded, not the original image.
        mPresenter.uploadCarPhoto(result.getImage().getCompressPath());

    }

    @Override
    public void uploadSuccess(UploadFileResult result) {
        // Each successful upload wraps the server URL in a CarPhotoBean for the adapter; a failed
        // upload adds nothing.
        imageAdapter.setData(new CarPhotoBean(result.getUrl()));
    }

    @Override
    public void confirmGatherSuccess() {

    }
}
