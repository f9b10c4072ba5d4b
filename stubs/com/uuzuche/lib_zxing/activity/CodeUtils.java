// Stand-in for lib_zxing (com.uuzuche.lib_zxing, scanning camera): CodeUtils helpers and the scan callback; written from this app's callers.
// There is no camera: the torch switch is only remembered.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.LayoutRes;

public class CodeUtils {

    public static final String LAYOUT_ID = "layout_id";

    private static boolean lightOn;

    /** Sets the layout the fragment inflates as its scanner view. */
    public static void setFragmentArgs(CaptureFragment captureFragment, @LayoutRes int layoutId) {
        if (captureFragment == null || layoutId == -1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /** Torch on/off. */
    public static void isLightEnable(boolean isEnable) {
        lightOn = isEnable;
    }

    /** Test hook (the app never calls it): the last torch state asked for. */
    public static boolean isLightOnForTest() {
        return lightOn;
    }

    public interface AnalyzeCallback {

        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();

        /** A camera frame, handed on for the app's own recognition. */
        void onVinBitmap(Bitmap bitmap);
    }
}
