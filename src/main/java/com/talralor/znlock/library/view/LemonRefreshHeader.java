/*
 * Supplies a SmartRefreshLayout header that shows a gif held paused until a refresh starts.
 * onStateChanged is the only callback with behaviour: entering Refreshing starts the gif and
 * returning to None rewinds it. Both actions are null-checked because the drawable exists only
 * when loading succeeded. The other callbacks do nothing, the header translates with the content,
 * and horizontal drag is refused.
 */
package com.talralor.znlock.library.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.talralor.znlock.library.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class LemonRefreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * Stays null when the gif fails to load or when the three-argument constructor is used.
     */
    private GifDrawable gifDrawable;
    private GifImageView gifView;


    public LemonRefreshHeader(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_lemon_header, this);
        try {
            // The gif is loaded after inflation so the GifImageView already exists. Stopping it
            // right away keeps the header still until a refresh begins.
            gifDrawable = new GifDrawable(getResources(), R.mipmap.refresh);
            gifView = (GifImageView) view.findViewById(R.id.gifView);
            gifView.setImageDrawable(gifDrawable);//设置gif图片源
            gifDrawable.stop();
        } catch (IOException e) {
        }
    }

    /**
     * If loading the gif fails, gifDrawable stays unset, so state changes do not start or reset the
     * gif.
     */
    public LemonRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_lemon_header, this);
        gifView = (GifImageView) view.findViewById(R.id.gifView);
        // Makes the view save the gif's animation position in its instance state and restore it
        // from there.
        gifView.setFreezesAnimation(true);
        try {
            gifDrawable = new GifDrawable(getResources(), R.mipmap.refresh);
            gifView.setImageDrawable(gifDrawable);
            gifDrawable.stop();
        } catch (IOException e) {
        }
    }

    /**
     * Only calls the superclass, so nothing is inflated and gifDrawable stays null; state changes
     * then have no effect.
     */
    public LemonRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Returning 0 asks the layout for no extra delay before it completes the finish.
        return 0;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {

        // Translate moves the header together with the pulled content instead of leaving it fixed
        // behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Any other state, such as pulling or releasing, leaves the gif as it is. So the gif stays
        // paused while dragging and keeps running from Refreshing until the state reaches None.
        switch (newState) {
            case Refreshing:
                if(gifDrawable != null){
                    gifDrawable.start();
                }
                break;
            case None:
                if(gifDrawable != null){
                    // Rewinds the gif to its beginning so the next refresh plays it from the
                    // start.
                    gifDrawable.reset();
                }
                break;
            default:
                break;
        }

    }

    @NonNull
    @Override
    public View getView() {
        // The refresh layout hosts this LinearLayout itself as the header view.
        return this;
    }
}
