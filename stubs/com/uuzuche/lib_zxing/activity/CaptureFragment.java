// Stand-in for lib_zxing (com.uuzuche.lib_zxing, scanning camera): the scanner fragment; written from this app's callers.
// It inflates the layout set by CodeUtils.setFragmentArgs and opens no camera: no frame and no code arrive unless a
// test supplies one through the *ForTest hooks.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CaptureFragment extends Fragment {

    private CodeUtils.AnalyzeCallback analyzeCallback;

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int layoutId = bundle != null ? bundle.getInt(CodeUtils.LAYOUT_ID, 0) : 0;
        if (layoutId != 0) {
            return inflater.inflate(layoutId, container, false);
        }
        // Without a layout id this returns an empty FrameLayout. The library's fragment falls back
        // to its own scanner layout instead.
        return new FrameLayout(inflater.getContext());
    }

    /** Test hook (the app never calls it): a decoded code, as the decoder would report it. */
    public void scanResultForTest(Bitmap bitmap, String result) {
        if (analyzeCallback == null) {
            return;
        }
        if (result == null) {
            analyzeCallback.onAnalyzeFailed();
        } else {
            analyzeCallback.onAnalyzeSuccess(bitmap, result);
        }
    }

    /** Test hook (the app never calls it): one camera frame. */
    public void frameForTest(Bitmap bitmap) {
        if (analyzeCallback != null) {
            analyzeCallback.onVinBitmap(bitmap);
        }
    }
}
