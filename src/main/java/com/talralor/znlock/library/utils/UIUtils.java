/*
 * Screen helpers, most of which resolve resources through the application context from
 * BaseApplication so that callers need no Context. They cover dp-to-pixel conversion, color
 * lookup, toasts, and resizing the tabs of a TabLayout. The overloads without a Context only work
 * once BaseApplication can hand out its context.
 */
package com.talralor.znlock.library.utils;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.talralor.znlock.library.base.BaseApplication;

/**
 * 界面工具：dp 换算、颜色、Toast、TabLayout 指示器宽度
 */
public class UIUtils {

    public static Context getContext() {
        return BaseApplication.getContext();
    }

    public static int dip2px(int dp) {
        return dip2px(getContext(), dp);
    }

    public static int dip2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: for example, 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28. This rounding only holds for non-negative dp,
        // because the cast truncates toward zero.
        return (int) (dp * density + 0.5f);
    }

    public static int getColor(int colorId) {
        return ContextCompat.getColor(getContext(), colorId);
    }

    public static void showToastShort(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToastLong(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_LONG).show();
    }

    public static void showToastLong(int resId) {
        Toast.makeText(getContext(), resId, Toast.LENGTH_LONG).show();
    }

    /**
     * 设置每个 tab 左右外边距（dp），指示器随 tab 宽度变窄
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        setIndicatorMargin(tabs, dip2px(leftDip), dip2px(rightDip));
    }

    /**
     * 设置每个 tab 左右外边距（px）
     */
    public static void setIndicatorMargin(TabLayout tabs, int leftPx, int rightPx) {
        // The first child of the TabLayout is taken to be the LinearLayout strip that holds the
        // tab views. An empty TabLayout is left unchanged.
        if (tabs.getChildCount() == 0) {
            return;
        }
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // The tab's own padding is cleared so that only the margins set below control its
            // inset.
            child.setPadding(0, 0, 0, 0);
            // Every tab gets width 0 and weight 1, so all tabs share the strip's width equally and
            // the margins are taken out of each tab's share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = leftPx;
            params.rightMargin = rightPx;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
