// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the global default header factory; written from this app's callers.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/**
 * 布局没有在 XML 中声明头部时，用它创建默认头部。
 */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
