// Stand-in for the Umeng common SDK (com.umeng.commonsdk.UMConfigure): SDK start-up; written from this app's callers
// (LogEventsManager.initUMeng). No-op.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }
}
