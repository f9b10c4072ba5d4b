/*
 * Resizes an Activity's content view by hand on every global layout. It compares the bottom of the
 * visible window frame with the root view's height, then sets the content child's height to fit.
 * assistActivity must run after setContentView, because the constructor captures the first child
 * of android.R.id.content. The listener stays registered for as long as the view tree lives, and
 * it keeps this instance alive.
 */
package com.talralor.znlock.library.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.ViewGroup;

/**
 * 沉浸式状态栏下 adjustResize 不生效时使用：软键盘弹出/收起时把内容布局的高度调整为可见区域高度，
 * 让输入框不被键盘遮住。
 */
public class WindowSoftModeAdjustResizeExecutor {

    private final View childOfContent;
    private final ViewGroup.LayoutParams layoutParams;
    /**
     * The last visible bottom that was acted on. It starts at 0, so the first layout with a
     * positive bottom always applies a height.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new WindowSoftModeAdjustResizeExecutor(activity);
    }

    private WindowSoftModeAdjustResizeExecutor(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        layoutParams = childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        // The frame's bottom edge is used rather than its height, so space taken at the top, such
        // as the status bar, still counts as usable.
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious && usableHeightNow > 0) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // A shortfall of more than a quarter of the root height is read as the keyboard being
            // open. For example, with a root of 2000 px and a bottom of 1200 px the difference is
            // 800 > 500, so the content height becomes 1200. With a bottom of 1900 px the
            // difference is 100, so the content returns to MATCH_PARENT.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘弹出
                layoutParams.height = usableHeightNow;
            } else {
                // 键盘收起
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            childOfContent.requestLayout();
            // The value is stored only after a change. Later layout passes with the same frame
            // then do nothing, which stops requestLayout from triggering itself over and over.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
