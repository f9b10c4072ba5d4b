/*
 * Bottom popup for entering a price, with two buttons that report the entered text to a
 * YiJiaListener as either success or failure. Both buttons refuse an empty price field with a
 * toast. setPrice fills the reserve price label and the price field, and takes effect only after
 * initView has found the views.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.znlock.library.base.BasePopup;
import com.talralor.znlock.library.utils.ToastUtils;

public class YiJiaPopup extends BasePopup {


    private TextView successBt;
    private TextView failureBt;
    private EditText moneyEt;
    private YiJiaListener yiJiaListener;
    private TextView reservePriceTv;

    public void setYiJiaListener(YiJiaListener yiJiaListener) {
        this.yiJiaListener = yiJiaListener;
    }

    public YiJiaPopup(Context context) {
        super(context, R.layout.popup_yi_jia);
        setDefaultPopupWindow(R.style.bottom_popup);
    }

    @Override
    public void initView() {
        moneyEt = findViewById(R.id.car_detail_price_tv);
        successBt = findViewById(R.id.car_detail_success_bt);
        failureBt = findViewById(R.id.car_detail_failure_bt);
        reservePriceTv = findViewById(R.id.reservePrice);
        successBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // An empty field shows a toast and returns early. The trace exit call is repeated
                // before the return so every enter stays paired with an exit.
                if (TextUtils.isEmpty(moneyEt.getText().toString())) {
                    ToastUtils.showShortToast(context, "请输入价格");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                // The raw field text is passed on unchanged, with no numeric parsing.
                if (yiJiaListener != null) {
                    yiJiaListener.success(moneyEt.getText().toString());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        failureBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Same empty check as the success button, so neither button hands an empty string
                // to its callback.
                if (TextUtils.isEmpty(moneyEt.getText().toString())) {
                    ToastUtils.showShortToast(context, "请输入价格");
                    NBSEventTraceEngine.onClickEventExit();
                    return;
                }
                if (yiJiaListener != null) {
                    yiJiaListener.failure(moneyEt.getText().toString());
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

    }

    /**
     * Nothing happens, not even the reserve label update, when price is null or initView has not
     * run. Otherwise the cursor is placed at the end of the price text.
     */
    public void setPrice(String reservePrice, String price) {
        if (moneyEt != null && price != null) {
            reservePriceTv.setText(reservePrice);
            moneyEt.setText(price);
            moneyEt.setSelection(price.length());
        }
    }

    public interface YiJiaListener {
        void success(String money);

        void failure(String money);
    }


}
