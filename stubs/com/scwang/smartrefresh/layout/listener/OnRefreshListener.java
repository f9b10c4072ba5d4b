// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the refresh listener; written from this app's callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 进入刷新状态时回调。
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
