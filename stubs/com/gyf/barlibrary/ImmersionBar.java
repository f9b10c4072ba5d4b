// Stand-in for ImmersionBar (com.gyf.barlibrary): status bar colour / dark font and keyboard watching for an Activity; written from this app's callers.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

/**
 * 链式设置，init() 时应用到窗口：状态栏颜色、状态栏深色字体、fitsSystemWindows、软键盘模式，
 * 以及 keyboardEnable 时监听软键盘高度变化回调 OnKeyboardListener。reset() 恢复默认（透明状态栏、浅色字体）。
 */
public class ImmersionBar {

    private final Activity mActivity;
    private final Window mWindow;

    private int mStatusBarColor = Color.TRANSPARENT;
    private boolean mDarkFont;
    private boolean mFitsSystemWindows;
    private boolean mKeyboardEnable;
    private int mKeyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    private OnKeyboardListener mOnKeyboardListener;

    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;
    private int mKeyboardHeight = -1;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        mWindow = activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        // Each call builds a fresh instance with its own settings, so destroy removes the keyboard
        // watcher only on the instance whose init registered it; the library keeps one instance
        // per activity and gives it back on later calls.
        return new ImmersionBar(activity);
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        mFitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarColor(@ColorRes int statusBarColor) {
        mStatusBarColor = ContextCompat.getColor(mActivity, statusBarColor);
        return this;
    }

    /** darkFont 为 true 时状态栏图标和文字为深色（API 23 起）；alpha 不用 */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        mDarkFont = isDarkFont;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        mKeyboardEnable = enable;
        return this;
    }

    public ImmersionBar keyboardMode(int keyboardMode) {
        mKeyboardMode = keyboardMode;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener onKeyboardListener) {
        mOnKeyboardListener = onKeyboardListener;
        return this;
    }

    /** 恢复默认参数：透明状态栏、浅色字体 */
    public ImmersionBar reset() {
        mStatusBarColor = Color.TRANSPARENT;
        mDarkFont = false;
        return this;
    }

    public void init() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            mWindow.setStatusBarColor(mStatusBarColor);
        }
        View decor = mWindow.getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = decor.getSystemUiVisibility();
            flags = mDarkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
        if (mFitsSystemWindows) {
            ViewGroup content = (ViewGroup) decor.findViewById(android.R.id.content);
            if (content != null && content.getChildCount() > 0) {
                content.getChildAt(0).setFitsSystemWindows(true);
            }
        }
        mWindow.setSoftInputMode(mKeyboardMode);
        if (mKeyboardEnable && mLayoutListener == null) {
            // keyboardEnable here only tracks the keyboard height for OnKeyboardListener, whereas
            // the library also pads the content view by the keyboard height so that inputs stay
            // above the keyboard.
            watchKeyboard(decor);
        }
    }

    private void watchKeyboard(final View decor) {
        mLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int height = decor.getRootView().getHeight() - visible.bottom;
                // 小于屏幕高度 1/5 的差值视为导航栏等，不算键盘
                if (height < decor.getRootView().getHeight() / 5) {
                    height = 0;
                }
                if (height != mKeyboardHeight) {
                    boolean first = mKeyboardHeight == -1;
                    mKeyboardHeight = height;
                    if (!first && mOnKeyboardListener != null) {
                        mOnKeyboardListener.onKeyboardChange(height > 0, height);
                    }
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public void destroy() {
        if (mLayoutListener != null) {
            mWindow.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
            mLayoutListener = null;
        }
    }
}
