/*
 * Shows a bottom popup for confirming a collected payment. setMoney fills the four fee labels, and
 * setPayType supplies the payment-method list that the payment-method label opens and closes.
 * initSelectImage attaches a horizontal image picker, which callers reach through getImageAdapter.
 * Picking a method stores its value in payWay and hides the list. The confirm button then hands
 * the amount fee, the picked images, payWay and the remark to ConfirmListener and dismisses the
 * popup. setMoney and initSelectImage must both have run before confirm is pressed, because that
 * handler reads orderPayInfo and imageAdapter directly.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.model.bean.CarPhotoBean;
import com.talralor.lemoncarseller.model.bean.DisputeInfo;
import com.talralor.lemoncarseller.model.bean.OrderPayInfo;
import com.talralor.lemoncarseller.ui.adapter.DisputeAdapter;
import com.talralor.lemoncarseller.ui.adapter.SelectImageAdapter;
import com.talralor.znlock.library.base.BasePopup;
import com.talralor.znlock.library.utils.ToastUtils;

import java.util.ArrayList;

public class ConfirmGatherPopup extends BasePopup {
    private DisputeAdapter adapter;
    private RecyclerView mRecyclerView, payTypeRl;
    private SelectImageAdapter imageAdapter;
    private EditText remarkEt;
    private TextView transactionFeeTv, serviceFeeTv, amountFeeTv, agentFeeTv, payWayTv, confirmBt;
    private OrderPayInfo orderPayInfo;
    private String payWay;
    /**
     * While this is null the confirm button does nothing, and it skips even the payment-method
     * check.
     */
    private ConfirmListener confirmListener;

    public void setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * The info is always stored for the confirm handler, but the labels are written only once
     * initView has looked them up; if this is called earlier, the labels stay blank until setMoney
     * runs again.
     */
    public void setMoney(OrderPayInfo mOrderPayInfo) {
        this.orderPayInfo = mOrderPayInfo;
        if (transactionFeeTv != null) {
            transactionFeeTv.setText(formatPrice(mOrderPayInfo.getTransactionFee()));
            serviceFeeTv.setText(formatPrice(mOrderPayInfo.getServiceFee()));
            agentFeeTv.setText(formatPrice(mOrderPayInfo.getAgentFee()));
            amountFeeTv.setText(formatPrice(mOrderPayInfo.getAmountFee()));
        }
    }

    // Amounts below 10000 are shown as whole numbers, larger ones in units of 万
    private String formatPrice(String money) {
        // Null or empty input gives an empty label. Otherwise the value is parsed as a double, so
        // "8500.7" becomes "8500" by truncation and "125000" becomes "12.5万".
        if (TextUtils.isEmpty(money))
            return "";
        double m = Double.parseDouble(money);
        if (m < 10000)
            return (int) m + "";
        return m / 10000 + "万";
    }

    public SelectImageAdapter getImageAdapter() {
        return imageAdapter;
    }

    public ConfirmGatherPopup(Context context) {
        super(context, R.layout.popup_confirm_gather);
        setDefaultPopupWindow(R.style.bottom_popup);
    }

    @Override
    public void initView() {
        transactionFeeTv = (TextView) findViewById(R.id.gather_transactionFee);
        serviceFeeTv = (TextView) findViewById(R.id.gather_serviceFee);
        agentFeeTv = (TextView) findViewById(R.id.gather_agentFee);
        amountFeeTv = (TextView) findViewById(R.id.gather_amountFee);
        payWayTv = (TextView) findViewById(R.id.gather_payWay);
        mRecyclerView = (RecyclerView) findViewById(R.id.gather_image_rl);
        payTypeRl = (RecyclerView) findViewById(R.id.gather_paytype_rl);
        remarkEt = (EditText) findViewById(R.id.gather_remark);
        confirmBt = (TextView) findViewById(R.id.gather_confirm_bt);
        payTypeRl.setLayoutManager(new LinearLayoutManager(context));
        // This runs after the lookups because it calls setOnClickListener on payWayTv and
        // confirmBt, which would still be null before them.
        initListener();
    }

    /**
     * Each call replaces any earlier image adapter with a new empty one, so images picked before a
     * repeat call are no longer passed to the confirm handler.
     */
    public void initSelectImage(SelectImageAdapter.SelectImageListener selectCarPlotListener) {
        imageAdapter = new SelectImageAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(imageAdapter);
        imageAdapter.setSelectImageListener(selectCarPlotListener);
        mRecyclerView.setAdapter(imageAdapter);
    }

    public void setPayType(ArrayList<DisputeInfo> list) {
        // The adapter is built from the first list only; later calls re-attach that same adapter
        // and do not use the list they are given.
        if (adapter == null) {
            adapter = new DisputeAdapter(list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    DisputeInfo info = (DisputeInfo) adapter.getItem(position);
                    // payWay keeps the item's value while the label shows its name, and the
                    // confirm check reads payWay.
                    payWay = info.getValue();
                    payWayTv.setText(info.getName());
                    payTypeRl.setVisibility(View.GONE);
                }
            });
        }

        payTypeRl.setAdapter(adapter);
    }

    private void initListener() {
        payWayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Each click flips the list between shown and gone, so the label acts as an
                // open/close toggle.
                if (payTypeRl.isShown()) {
                    payTypeRl.setVisibility(View.GONE);
                } else {
                    payTypeRl.setVisibility(View.VISIBLE);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        confirmBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                if (confirmListener != null) {
                    // If no method is chosen, the popup stays open and a short toast asks for one.
                    // The exit call before return keeps every enter call matched with one exit.
                    if (payWay == null) {
                        ToastUtils.showShortToast(context, "请选择支付方式");
                        NBSEventTraceEngine.onClickEventExit();
                        return;
                    }
                    confirmListener.onConfirm(orderPayInfo.getAmountFee(), imageAdapter.getData(), payWay, remarkEt.getText().toString());
                    dismiss();
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * The caller implements this to receive the amount fee from the last setMoney, the adapter's
     * image list, the chosen method's value and the remark text, which may be empty.
     */
    public interface ConfirmListener {
        public void onConfirm(String amountFee, ArrayList<CarPhotoBean> imageData, String payWay, String remark);
    }
}
