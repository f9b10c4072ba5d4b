// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask, billing): payV2 as AliPay calls it; written from this app's callers.
// No payment is made: every call answers unpaid, as a user cancel (resultStatus "6001", memo "用户取消").
// Only a test may make the next call answer otherwise, through setNextResultForTest (the app never calls it).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String STATUS_CANCEL = "6001";

    private static String nextResultStatus;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocks like the real call would; answers with the keys "resultStatus", "result" and "memo". */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are ignored here, and "result" is always empty, whereas the
        // Alipay SDK pays the given signed order string and fills "result" on success.
        String status = takeNextResultStatus();
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", STATUS_CANCEL.equals(status) ? "用户取消" : "");
        return result;
    }

    /** Test hook (the app never calls it): the resultStatus of the next payV2 call only, e.g. "9000" for paid. */
    public static synchronized void setNextResultForTest(String resultStatus) {
        nextResultStatus = resultStatus;
    }

    private static synchronized String takeNextResultStatus() {
        String status = nextResultStatus != null ? nextResultStatus : STATUS_CANCEL;
        nextResultStatus = null;
        return status;
    }
}
