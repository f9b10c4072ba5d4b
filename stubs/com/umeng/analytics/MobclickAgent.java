// Stand-in for the Umeng analytics SDK (com.umeng.analytics.MobclickAgent): page timing, events and sign-in;
// written from this app's callers (BaseActivity, LogEventsManager). No-op: nothing is recorded or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }
}
