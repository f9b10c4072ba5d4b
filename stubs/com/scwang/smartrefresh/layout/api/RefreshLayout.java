// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the refresh layout interface; written from this app's callers.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.ColorRes;

/**
 * 刷新布局对外接口。
 */
public interface RefreshLayout {
    /** 设置主题色（颜色资源 id），交给头部的 setPrimaryColors */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);
}
