/*
 * Bottom popup for entering a start price and a reserve price beside an auction type label,
 * handing the prices to a SubmitTwoCarListener on submit. The setters always store their value but
 * update the views only once initView has found them. Prices shown in the fields go through
 * Util.convertU2, and text read back goes through Util.convertU before reaching the listener.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.talralor.lemoncarseller.R;
import com.talralor.lemoncarseller.utils.Util;
import com.talralor.znlock.library.base.BasePopup;
import com.talralor.znlock.library.utils.NumberTextWatcher;

public class TwoCarPopup extends BasePopup {

    private SubmitTwoCarListener submitTwoCarListener;
    private EditText startPriceEt;
    private EditText reservePriceEt;
    private TextView auctionTypeTv;
    private TextView submitBt;


    private String startPrice;
    private String reservePrice;
    private String auctionType;

    public TwoCarPopup(Context context) {
        super(context, R.layout.popup_two_car);
        setDefaultPopupWindow(R.style.bottom_popup);
    }

    /**
     * A null price is stored but leaves the field untouched. Otherwise the cursor moves to the end
     * of the converted text so typing continues after it.
     */
    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
        if (startPriceEt != null && startPrice != null) {
            startPriceEt.setText(Util.convertU2(startPrice));
            startPriceEt.setSelection(Util.convertU2(startPrice).length());
        }
    }

    public void setReservePrice(String reservePrice) {
        this.reservePrice = reservePrice;
        if (reservePriceEt != null && reservePrice != null) {
            reservePriceEt.setText(Util.convertU2(reservePrice));
            reservePriceEt.setSelection(Util.convertU2(reservePrice).length());
        }
    }

    public void setAuctionType(String auctionType) {
        // Only the exact string "1" selects the first label. Any other value, including null,
        // selects the second.
        this.auctionType = "1".equals(auctionType) ? "线上竞拍" : "现场竞拍";
        if (auctionTypeTv != null) {
            auctionTypeTv.setText(this.auctionType);
        }
    }

    public void setSubmitTwoCarListener(SubmitTwoCarListener submitTwoCarListener) {
        this.submitTwoCarListener = submitTwoCarListener;
    }

    @Override
    public void initView() {
        startPriceEt = findViewById(R.id.two_startPrice_et);
        reservePriceEt = findViewById(R.id.two_reservePrice_et);
        auctionTypeTv = findViewById(R.id.two_auctionType_tv);
        submitBt = findViewById(R.id.two_car_bt);
        submitBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // Field text is read only when a listener exists. It replaces the values last
                // passed to the setters, so the stored prices reflect what was submitted.
                if (submitTwoCarListener != null) {
                    startPrice = startPriceEt.getText().toString();
                    reservePrice = reservePriceEt.getText().toString();
                    submitTwoCarListener.submitTwoCar(Util.convertU(startPrice), Util.convertU(reservePrice));
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // Each price field gets its own watcher bound to that same field.
        startPriceEt.addTextChangedListener(new NumberTextWatcher(startPriceEt));
        reservePriceEt.addTextChangedListener(new NumberTextWatcher(reservePriceEt));
    }

    public interface SubmitTwoCarListener {
        void submitTwoCar(String startPrice, String reservePrice);
    }


}
