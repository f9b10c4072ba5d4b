/*
 * Holds the current page's container, which the screen swaps when the page changes, and asks its
 * scrolling view afresh on each isTop call; canScrollVertically(-1) tests the upward direction.
 */
package com.talralor.lemoncarseller.custom;

import android.view.View;

/**
 * Tells ScrollableLayout whether the scrolling view of the current page is at its top, so the
 * header comes back only once the page cannot scroll up any more.
 */
public class ScrollableHelper {

    private ScrollableContainer mCurrentScrollableContainer;

    /**
     * Null is allowed and makes isTop report true.
     */
    public void setCurrentScrollableContainer(ScrollableContainer scrollableContainer) {
        this.mCurrentScrollableContainer = scrollableContainer;
    }

    /**
     * True when there is no scrolling view yet, or when it cannot scroll further up.
     */
    public boolean isTop() {
        View scrollableView = mCurrentScrollableContainer == null ? null : mCurrentScrollableContainer.getScrollableView();
        return scrollableView == null || !scrollableView.canScrollVertically(-1);
    }

    public interface ScrollableContainer {
        View getScrollableView();
    }
}
