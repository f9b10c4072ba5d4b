/*
 * Builds a fixed five-row list whose centre row is the selection. LinearSnapHelper settles each
 * scroll on the row nearest the centre, and padding of two rows lets the ends reach it.
 * mUserScroll marks a scroll started by a drag or a row tap; when such a scroll goes idle, the
 * snapped row becomes mSelected, rows are rebound to recolour it, and the listener is told.
 * setData and setSelect move the list directly without setting the flag, so they report nothing.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talralor.lemoncarseller.model.bean.ForAutoBaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker of ForAutoBaseBean names: five rows show, the middle row is the selection. When a
 * drag or a tap on a row comes to rest, the row in the middle is selected and reported through
 * OnSelectListener; setSelect moves the wheel without reporting.
 */
public class WheelRecyclerView extends RecyclerView {

    private static final int VISIBLE_COUNT = 5;

    private final List<ForAutoBaseInfo.ForAutoBaseBean> mData = new ArrayList<>();
    private final WheelAdapter mAdapter = new WheelAdapter();
    private final LinearLayoutManager mLayoutManager;
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private final int mItemHeight;
    /**
     * Adapter index of the highlighted row; onBindViewHolder compares each position with it.
     */
    private int mSelected;
    private boolean mUserScroll;
    private OnSelectListener mOnSelectListener;

    public WheelRecyclerView(Context context) {
        this(context, null);
    }

    public WheelRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Row height: 44dp converted to pixels for this screen.
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        mLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(mLayoutManager);
        // Two empty rows above and below let the first and last items reach the middle.
        setPadding(0, mItemHeight * (VISIBLE_COUNT / 2), 0, mItemHeight * (VISIBLE_COUNT / 2));
        // Without this, the padding rows would be clipped and rows scrolled into them would not
        // show.
        setClipToPadding(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setAdapter(mAdapter);
        mSnapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    mUserScroll = true;
                } else if (newState == SCROLL_STATE_IDLE && mUserScroll) {
                    // After release a drag may pass through the settling state; only the final
                    // idle state reports, once per user scroll.
                    mUserScroll = false;
                    View snapView = mSnapHelper.findSnapView(mLayoutManager);
                    if (snapView == null) {
                        return;
                    }
                    int position = getChildAdapterPosition(snapView);
                    // A view being removed or not yet laid out has no adapter position, so nothing
                    // is reported then.
                    if (position == NO_POSITION) {
                        return;
                    }
                    mSelected = position;
                    // Rebinding all rows moves the highlight colour from the old row to the new
                    // one.
                    mAdapter.notifyDataSetChanged();
                    if (mOnSelectListener != null) {
                        mOnSelectListener.onSelect(position, mData.get(position));
                    }
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The height spec from the parent is ignored in favour of five rows, e.g. 5 × 132px =
        // 660px at density 3.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(mItemHeight * VISIBLE_COUNT, MeasureSpec.EXACTLY));
    }

    public void setData(List<ForAutoBaseInfo.ForAutoBaseBean> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        mSelected = 0;
        mAdapter.notifyDataSetChanged();
        // An empty or null list leaves mSelected at 0 with no rows; otherwise the first item sits
        // in the middle row.
        mLayoutManager.scrollToPositionWithOffset(0, 0);
    }

    public void setSelect(int position) {
        // Out-of-range positions, including any position on an empty list, are ignored and leave
        // the selection as it was.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mSelected = position;
        mAdapter.notifyDataSetChanged();
        // Offset 0 from the top padding is the middle row.
        mLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void onSelect(int position, ForAutoBaseInfo.ForAutoBaseBean bean);
    }

    private class WheelAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mItemHeight));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(mData.get(position).getName());
            textView.setTextColor(Color.parseColor(position == mSelected ? "#333333" : "#999999"));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time because the bound position may have gone
                    // stale after later changes.
                    int target = holder.getAdapterPosition();
                    if (target == NO_POSITION) {
                        return;
                    }
                    // The tap scrolls the row to the middle; the selection is reported when the
                    // wheel comes to rest.
                    mUserScroll = true;
                    int[] distance = mSnapHelper.calculateDistanceToFinalSnap(mLayoutManager, v);
                    // A row already in the middle needs no scroll and so would never reach idle,
                    // so it is selected and reported here at once.
                    if (distance == null || distance[1] == 0) {
                        mUserScroll = false;
                        mSelected = target;
                        notifyDataSetChanged();
                        if (mOnSelectListener != null) {
                            mOnSelectListener.onSelect(target, mData.get(target));
                        }
                    } else {
                        // For example, a row two below the middle gives distance[1] of two row
                        // heights. The list scrolls that far, and the idle state then reports the
                        // row.
                        smoothScrollBy(0, distance[1]);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
