/*
 * Shows short or long toasts, always passing the application context to Toast, so the toast never
 * refers to the caller's Activity.
 */
package com.talralor.znlock.library.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

/**
 * Toast 工具
 */
public class ToastUtils {

    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(Activity activity, String msg) {
        Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }
}
