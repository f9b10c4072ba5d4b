// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the refresh state enum; written from this app's callers.
package com.scwang.smartrefresh.layout.constant;

/**
 * 刷新状态：None 空闲，Refreshing 正在刷新，RefreshFinish 刷新完成、头部正在收起。
 */
public enum RefreshState {
    /**
     * There are only three states here. The library's enum has many more, such as the pull-down,
     * release and loading states.
     */
    None,
    Refreshing,
    RefreshFinish
}
