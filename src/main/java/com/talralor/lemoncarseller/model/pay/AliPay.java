/*
 * Starts an Alipay payment on a new thread and reports the outcome through a Handler. aliPay runs
 * PayTask.payV2 with the given order string on that thread, then posts the result map to mHandler
 * as an SDK_PAY_FLAG message. The handler wraps the map in PayResult and calls onSuccess with the
 * memo when the status is "9000"; otherwise it calls onCancel. If no listener is set when the
 * message is handled, the outcome is dropped.
 */
package com.talralor.lemoncarseller.model.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPay {

    public static final int SDK_PAY_FLAG = 1;
    private AliPayListener aliPayListener;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (aliPayListener != null) {
                            aliPayListener.onSuccess(payResult.getMemo());
                        }
                    } else {
                        if (aliPayListener != null) {
                            aliPayListener.onCancel();
                        }
                    }
                    break;
                }
            }
        }

    };

    public void setAliPayListener(AliPayListener aliPayListener) {
        this.aliPayListener = aliPayListener;
    }

    public void aliPay(final Activity activity, final String payInfo) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result back to mHandler's thread, so the listener is never called on
                // the pay thread.
                mHandler.sendMessage(msg);
            }
        };
        // Each call starts its own thread, so two overlapping calls each post a separate result to
        // the same listener.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * onSuccess receives the PayResult memo, and onCancel carries no detail.
     */
    public interface AliPayListener {
        void onSuccess(String message);
        void onCancel();
    }
}
