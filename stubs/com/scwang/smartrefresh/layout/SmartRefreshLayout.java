// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh): the pull-to-refresh ViewGroup; written from this app's callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 下拉刷新布局：包着一个内容子 View（XML 中的子布局），头部在内容上方。
 * 头部来自 XML 中实现 RefreshHeader 的子 View，否则在 XML 填充完成时由全局 DefaultRefreshHeaderCreator 创建。
 * autoRefresh() 或下拉超过头部高度后松手进入 Refreshing 并回调 OnRefreshListener，
 * finishRefresh() 收起头部回到 None。上拉加载由列表适配器负责，这里不做。
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The kernel handed to the header declares no methods here, so a header cannot move the
     * spinner or change the state through it as it can with the library's kernel.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
    };

    private RefreshHeader mRefreshHeader;
    private View mContentView;
    private OnRefreshListener mRefreshListener;
    private RefreshState mState = RefreshState.None;
    private int[] mPrimaryColors;

    /** 内容当前下移的像素（头部露出的高度） */
    private int mSpinner;
    private int mHeaderHeight;
    private boolean mHeaderInitialized;

    private final int mTouchSlop;
    private float mTouchY;
    private boolean mDragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    // ---------------- 子 View ----------------

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupChildren();
    }

    private void setupChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mRefreshHeader == null && child instanceof RefreshHeader) {
                mRefreshHeader = (RefreshHeader) child;
                applyPrimaryColors();
            } else if (mContentView == null && !(child instanceof RefreshHeader)) {
                mContentView = child;
            }
        }
        if (mRefreshHeader == null && sHeaderCreator != null) {
            RefreshHeader header = sHeaderCreator.createRefreshHeader(getContext(), this);
            mRefreshHeader = header;
            addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            applyPrimaryColors();
        }
    }

    private View headerView() {
        return mRefreshHeader == null ? null : mRefreshHeader.getView();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        View header = headerView();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == header) {
                // 头部高度不受本布局高度限制
                measureChildWithMargins(child, widthMeasureSpec, 0,
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && child == mContentView) {
                    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                    height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + getPaddingTop() + getPaddingBottom());
                    if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                        height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
                    }
                }
            }
        }
        setMeasuredDimension(width, height);
        if (header != null && header.getVisibility() != GONE) {
            int h = header.getMeasuredHeight();
            if (!mHeaderInitialized || h != mHeaderHeight) {
                mHeaderHeight = h;
                mHeaderInitialized = true;
                mRefreshHeader.onInitialized(mKernel, h, maxDragHeight());
                if (mState == RefreshState.Refreshing) {
                    mSpinner = h;
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View header = headerView();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            if (child == header) {
                int bottom = top + mSpinner;
                child.layout(cl, bottom - child.getMeasuredHeight(), cl + child.getMeasuredWidth(), bottom);
            } else {
                int ct = top + lp.topMargin + mSpinner;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            }
        }
    }

    private int maxDragHeight() {
        return (int) (mHeaderHeight * 2.5f);
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (mRefreshHeader != null && mHeaderHeight > 0) {
            mRefreshHeader.onMoving(dragging, spinner / (float) mHeaderHeight, spinner, mHeaderHeight, maxDragHeight());
        }
        requestLayout();
    }

    // ---------------- 状态 ----------------

    private void notifyStateChanged(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
    }

    private void startRefresh() {
        // States go straight from None to Refreshing. The header never sees the library's
        // intermediate pull-down or release-to-refresh states while the finger is still dragging.
        if (mState != RefreshState.None) {
            return;
        }
        if (mRefreshHeader != null) {
            mRefreshHeader.onReleased(this, mHeaderHeight, maxDragHeight());
        }
        notifyStateChanged(RefreshState.Refreshing);
        // The spinner jumps straight to the header height and is laid out in one step. The library
        // animates the header open instead.
        moveSpinner(mHeaderHeight, false);
        if (mRefreshHeader != null) {
            mRefreshHeader.onStartAnimator(this, mHeaderHeight, maxDragHeight());
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** 在主线程消息队列中进入刷新状态并回调监听；已在刷新时返回 false */
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        // In the library, autoRefresh animates the header down before refreshing. Here the posted
        // call just snaps it open through startRefresh.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** delayed 毫秒后结束刷新；头部 onFinish 返回的毫秒数之后收起 */
    public SmartRefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.Refreshing) {
                    return;
                }
                int stay = mRefreshHeader == null ? 0 : mRefreshHeader.onFinish(SmartRefreshLayout.this, true);
                notifyStateChanged(RefreshState.RefreshFinish);
                Runnable close = new Runnable() {
                    @Override
                    public void run() {
                        moveSpinner(0, false);
                        notifyStateChanged(RefreshState.None);
                    }
                };
                if (stay > 0) {
                    mHandler.postDelayed(close, stay);
                } else {
                    close.run();
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    /** 本布局不做上拉加载（由列表适配器负责），无加载状态可结束 */
    public SmartRefreshLayout finishLoadMore() {
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < primaryColorId.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        applyPrimaryColors();
        return this;
    }

    private void applyPrimaryColors() {
        if (mRefreshHeader != null && mPrimaryColors != null) {
            mRefreshHeader.setPrimaryColors(mPrimaryColors);
        }
    }

    // ---------------- 下拉手势 ----------------

    private boolean canPull() {
        return isEnabled() && mState == RefreshState.None && mRefreshHeader != null && mHeaderHeight > 0
                && (mContentView == null || !mContentView.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the content's canScrollVertically(-1) decides whether a pull may start. The library
        // also takes part in nested scrolling, which this stub does not.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && canPull() && ev.getY() - mTouchY > mTouchSlop) {
                    mDragging = true;
                    mTouchY = ev.getY();
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return ev.getActionMasked() == MotionEvent.ACTION_DOWN && canPull();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int dy = (int) ((ev.getY() - mTouchY) * 0.5f);
                // Finger travel is halved and clamped linearly. For example, a 60 px header gives
                // a limit of 150 px, so 400 px of travel stops at 150.
                moveSpinner(Math.max(0, Math.min(dy, maxDragHeight())), true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mSpinner >= mHeaderHeight && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    startRefresh();
                } else {
                    // A short pull or a cancel snaps the content back at once, where the library
                    // animates it back.
                    moveSpinner(0, false);
                }
                return true;
            default:
                return true;
        }
    }
}
