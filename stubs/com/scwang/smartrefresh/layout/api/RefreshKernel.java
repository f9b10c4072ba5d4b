// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the kernel handed to a header in onInitialized (type only here); written from this app's callers.
package com.scwang.smartrefresh.layout.api;

/**
 * 刷新布局交给头部的内核接口；本应用的头部不使用它。
 */
public interface RefreshKernel {
}
