// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the refresh header interface; written from this app's callers.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorInt;
import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 下拉刷新头部。SmartRefreshLayout 在状态变化时回调它。
 */
public interface RefreshHeader {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... colors);

    /** 头部被加入布局并测量后调用 */
    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    /** 头部露出的比例变化时调用；offset 为露出的像素 */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** 松手（或自动刷新）准备进入刷新时调用 */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** 开始刷新动画时调用 */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** 刷新结束时调用，返回收起前需要停留的毫秒数 */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    /**
     * The stub layout never calls this method, isSupportHorizontalDrag or getSpinnerStyle,
     * although the library does.
     */
    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
