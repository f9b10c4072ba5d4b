// Stand-in for RollViewPager (com.jude.rollviewpager): the page click listener; written from this app's callers.
package com.jude.rollviewpager;

/**
 * 点击轮播页时回调，position 为页序号。
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
