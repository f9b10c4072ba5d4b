// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library): the multi-type item contract; written from this app's callers.
package com.chad.library.adapter.base.entity;

/**
 * 多布局条目：getItemType() 决定用 addItemType 注册的哪个布局。
 */
public interface MultiItemEntity {
    int getItemType();
}
