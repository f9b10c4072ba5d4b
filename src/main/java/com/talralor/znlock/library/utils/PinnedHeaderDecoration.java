/*
 * Draws a copy of the nearest header row over the top of the list in onDrawOver.
 * updatePinnedHeader walks back from the first visible adapter position to the closest row whose
 * type is registered and whose creator accepts it. It then creates, binds, measures and lays out a
 * ViewHolder for that row outside the RecyclerView. The holder is cached with its position and
 * rebuilt only when the position or type changes. onDrawOver shifts it up by however far the next
 * header row has entered its height.
 */
package com.talralor.znlock.library.utils;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * 吸顶标题：已注册类型（registerTypePinnedHeader）的行在滚出顶部后固定画在列表顶部，
 * 下一个标题行到达时把它顶上去。
 */
public class PinnedHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * Keyed by item view type. A type without a creator is never pinned, and registering a type
     * again replaces its creator.
     */
    private final SparseArray<PinnedHeaderCreator> creators = new SparseArray<>();

    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = -1;

    public void registerTypePinnedHeader(int itemType, PinnedHeaderCreator creator) {
        creators.put(itemType, creator);
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!updatePinnedHeader(parent)) {
            return;
        }
        View header = pinnedHolder.itemView;
        int headerHeight = header.getHeight();
        int offset = 0;
        // Starts at child 1 because child 0 sits under the header; the first later header row
        // found decides the push.
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position > pinnedPosition && isPinned(parent, position)) {
                if (child.getTop() < headerHeight) {
                    // For example, with a 100 px header and the next header's top at 60, offset is
                    // -40 and the drawn header slides 40 px up.
                    offset = child.getTop() - headerHeight;
                }
                break;
            }
        }
        int save = c.save();
        // The header was measured to the width inside the padding, so it is shifted right by the
        // left padding; top padding is not applied.
        c.translate(parent.getPaddingLeft(), offset);
        header.draw(c);
        c.restoreToCount(save);
    }

    /**找出第一个可见行之前（含）最近的标题行并准备好它的视图，没有时返回 false*/
    @SuppressWarnings("unchecked")
    private boolean updatePinnedHeader(RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            return false;
        }
        int first = parent.getChildAdapterPosition(parent.getChildAt(0));
        int position = -1;
        // Scans back one position at a time, so the cost grows with the distance to the previous
        // header. A first position of -1 skips the loop and yields false.
        for (int i = first; i >= 0; i--) {
            if (isPinned(parent, i)) {
                position = i;
                break;
            }
        }
        if (position == -1) {
            return false;
        }
        // Rebinding happens only when the pinned position or type changes; data changes at the
        // same position keep the old binding.
        if (pinnedHolder == null || pinnedPosition != position || pinnedHolder.getItemViewType() != adapter.getItemViewType(position)) {
            pinnedHolder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
            adapter.bindViewHolder(pinnedHolder, position);
            pinnedPosition = position;
            View header = pinnedHolder.itemView;
            // A holder made outside the RecyclerView may have no layout params; a full-width,
            // wrap-content default lets measure work.
            if (header.getLayoutParams() == null) {
                header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            // An exact width and an unbounded height let the header take its natural height, which
            // onDrawOver reads back through getHeight.
            header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
        return true;
    }

    private boolean isPinned(RecyclerView parent, int position) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || position < 0 || position >= adapter.getItemCount()) {
            return false;
        }
        PinnedHeaderCreator creator = creators.get(adapter.getItemViewType(position));
        return creator != null && creator.create(parent, position);
    }

    public interface PinnedHeaderCreator {
        /**该位置的行是否作为吸顶标题*/
        boolean create(RecyclerView parent, int adapterPosition);
    }
}
