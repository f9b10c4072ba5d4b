// Stand-in for RollViewPager (com.jude.rollviewpager): the image carousel view (a ViewPager with a hint view); written from this app's callers.
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.StaticPagerAdapter;

/**
 * 轮播图：内部一个铺满的 ViewPager，底部一个指示器容器（setHintView 放入）。
 * 不自动轮播，由用户左右滑动。
 */
public class RollPagerView extends RelativeLayout {

    /** 页面切换时回调 */
    public interface RollPagerChangeListener {
        void onChangeListener(int position);
    }

    private final ViewPager mViewPager;
    private final FrameLayout mHintContainer;
    private View mHintView;
    private OnItemClickListener mOnItemClickListener;
    private RollPagerChangeListener mChangeListener;

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mHintContainer = new FrameLayout(context);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(mHintContainer, lp);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateHint();
                if (mChangeListener != null) {
                    mChangeListener.onChangeListener(position);
                }
            }
        });
    }

    public void setHintView(HintView hintView) {
        mHintContainer.removeAllViews();
        mHintView = (View) hintView;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = android.view.Gravity.END | android.view.Gravity.CENTER_VERTICAL;
        mHintContainer.addView(mHintView, lp);
        updateHint();
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        mHintContainer.setPadding(left, top, right, bottom);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setRollPagerChangeListener(RollPagerChangeListener listener) {
        mChangeListener = listener;
    }

    public void setAdapter(PagerAdapter adapter) {
        if (adapter instanceof StaticPagerAdapter) {
            ((StaticPagerAdapter) adapter).setPageClick(new StaticPagerAdapter.PageClick() {
                @Override
                public void onPageClick(int position) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        mViewPager.setAdapter(adapter);
        updateHint();
    }

    private void updateHint() {
        if (mHintView instanceof HintView) {
            PagerAdapter adapter = mViewPager.getAdapter();
            ((HintView) mHintView).setCurrent(mViewPager.getCurrentItem(), adapter == null ? 0 : adapter.getCount());
        }
    }
}
