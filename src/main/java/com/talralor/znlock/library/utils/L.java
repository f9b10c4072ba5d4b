/*
 * Thin wrapper over android.util.Log. Every call is dropped unless the public static isDebug flag
 * is true, and the one-argument e logs under the fixed tag.
 */
package com.talralor.znlock.library.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class L {

    private static final String TAG = "znlock";
    public static boolean isDebug = true;

    public static void d(String tag, String msg) {
        if (isDebug) {
            // String.valueOf turns a null message into the text null before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        e(TAG, msg);
    }
}
