// Stand-in for RollViewPager (com.jude.rollviewpager): the page indicator contract; written from this app's callers.
package com.jude.rollviewpager;

/**
 * 轮播指示器（必须是 View）：页数或当前页变化时由 RollPagerView 调用。
 */
public interface HintView {
    void setCurrent(int current, int count);
}
