/*
 * Switches one container between its XML content and two built-in state views: a spinner panel and
 * a message label. Both are full-size with white backgrounds and are added after the content, so
 * they draw on top. setStatus stores the code and, once inflation has built the views, shows
 * exactly the parts that code needs; onFinishInflate collects the content and replays the stored
 * code. A tap on the label in the error or no-network state goes back to loading and calls the
 * reload listener.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps the content given in XML and swaps it for a state view. Status codes used by the screens:
 * 0 content, 1 empty, 2 error (tap to reload), 3 no network (tap to reload), 4 loading.
 * A new layout starts in the loading state, so the content shows only after setStatus(0).
 * With no children in XML it works as an overlay: it is gone in state 0 and covers its siblings
 * in every other state.
 */
public class LoadingLayout extends FrameLayout {

    public static final int SUCCESS = 0;
    public static final int EMPTY = 1;
    public static final int ERROR = 2;
    public static final int NO_NETWORK = 3;
    public static final int LOADING = 4;

    /**
     * Holds only the XML children, filled once in onFinishInflate; every state toggles them
     * together.
     */
    private final List<View> contentViews = new ArrayList<>();
    private LinearLayout loadingView;
    private TextView stateView;
    private OnReloadListener onReloadListener;
    /**
     * Kept even before inflation, so setStatus may be called early and still take effect.
     */
    private int status = LOADING;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Every child declared in XML is content; the state views are added after them.
        for (int i = 0; i < getChildCount(); i++) {
            contentViews.add(getChildAt(i));
        }

        // The state views are added only after the loop above, so they are never collected and
        // toggled as content.
        loadingView = new LinearLayout(getContext());
        loadingView.setOrientation(LinearLayout.VERTICAL);
        loadingView.setGravity(Gravity.CENTER);
        loadingView.setBackgroundColor(Color.WHITE);
        loadingView.addView(new ProgressBar(getContext()));
        addView(loadingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        stateView = new TextView(getContext());
        stateView.setGravity(Gravity.CENTER);
        stateView.setBackgroundColor(Color.WHITE);
        stateView.setTextColor(Color.parseColor("#999999"));
        stateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        stateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the error and no-network states offer a reload.
                if ((status == ERROR || status == NO_NETWORK) && onReloadListener != null) {
                    // Loading is set before the listener runs, so a status the listener sets at
                    // once, such as 1 for no data, replaces it.
                    setStatus(LOADING);
                    onReloadListener.onReload(v);
                }
            }
        });
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        setStatus(status);
    }

    public void setStatus(int status) {
        this.status = status;
        if (stateView == null) {
            // Not inflated yet: the status is applied in onFinishInflate.
            return;
        }
        if (contentViews.isEmpty()) {
            setVisibility(status == SUCCESS ? GONE : VISIBLE);
        }
        for (View view : contentViews) {
            view.setVisibility(status == SUCCESS ? VISIBLE : GONE);
        }
        loadingView.setVisibility(status == LOADING ? VISIBLE : GONE);
        switch (status) {
            case EMPTY:
                stateView.setText("暂无数据");
                stateView.setVisibility(VISIBLE);
                break;
            case ERROR:
                stateView.setText("加载失败，点击重试");
                stateView.setVisibility(VISIBLE);
                break;
            case NO_NETWORK:
                stateView.setText("网络连接失败，点击重试");
                stateView.setVisibility(VISIBLE);
                break;
            // Covers 0, 4 and any unknown code. An unknown code such as 7 hides content, spinner
            // and label alike, leaving a blank area.
            default:
                stateView.setVisibility(GONE);
                break;
        }
    }

    /**
     * One listener at a time: a later call replaces it, and null turns reloads off, since the
     * click checks for null.
     */
    public void setOnReloadListener(OnReloadListener onReloadListener) {
        this.onReloadListener = onReloadListener;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
