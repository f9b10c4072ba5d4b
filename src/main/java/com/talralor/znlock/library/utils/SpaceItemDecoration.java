/*
 * Sets each item's offsets from its adapter position alone, splitting one gap between the two
 * neighbouring columns. The dp value is turned into pixels once, in the constructor.
 */
package com.talralor.znlock.library.utils;

import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格间距：space 为 dp，spanCount 为列数；列间、行间间距相等，四周不留边。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public SpaceItemDecoration(int spaceDp, int spanCount) {
        // spanCount must be positive, since getItemOffsets divides by it and takes remainders with
        // it.
        this.space = UIUtils.dip2px(spaceDp);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, gets no offsets at all.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Each column's left and right shares add up so that neighbours meet at exactly space. For
        // example, with space 30 px and 3 columns the offsets are col0 0/20, col1 10/10 and col2
        // 20/0, and each gap is 20+10 = 30.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // The first spanCount positions form the first row, which gets no top gap. This only holds
        // while every item fills exactly one span.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
