/*
 * Stacks two views of equal size, a picture and a layer of markers above it, so marker positions
 * given as fractions line up with the picture. setImgBg must come first: it stores the pixel size
 * both views take. setPoints then turns each point's fractions into margins from that stored size.
 */
package com.talralor.lemoncarseller.custom.mark;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.talralor.lemoncarseller.custom.mark.bean.PointSimple;

import java.util.ArrayList;

/**
 * A car diagram with numbered markers on it. setImgBg fixes the diagram's size and picture;
 * setPoints places one marker per point at its width and height fractions of that size.
 */
public class ImageLayout extends FrameLayout {

    private int imgWidth;
    private int imgHeight;
    private ImageView imgBg;
    private FrameLayout pointsLayout;

    public ImageLayout(Context context) {
        this(context, null);
    }

    public ImageLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imgBg = new ImageView(context);
        // FIT_XY stretches any picture to the exact size, so the fractions map onto the whole
        // picture.
        imgBg.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imgBg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pointsLayout = new FrameLayout(context);
        addView(pointsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Width and height are in pixels; the layout takes exactly that size.
     */
    public void setImgBg(int width, int height, int resId) {
        imgWidth = width;
        imgHeight = height;
        imgBg.setImageResource(resId);
        FrameLayout.LayoutParams bgParams = new LayoutParams(width, height, Gravity.CENTER_HORIZONTAL);
        imgBg.setLayoutParams(bgParams);
        // The marker layer gets the same size and gravity as the picture, which keeps the two
        // aligned.
        pointsLayout.setLayoutParams(new LayoutParams(width, height, Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Replaces the markers. A point with state 0 is drawn grey, any other state red.
     */
    public void setPoints(ArrayList<PointSimple> points) {
        // Old markers are always removed, even when points is null.
        pointsLayout.removeAllViews();
        if (points == null) {
            return;
        }
        // Markers are 16dp circles, converted to pixels once per call.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        for (PointSimple point : points) {
            TextView marker = new TextView(getContext());
            marker.setGravity(Gravity.CENTER);
            marker.setTextColor(Color.WHITE);
            marker.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            // The marker shows the point's position number in white on the circle.
            marker.setText(String.valueOf(point.position));
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(point.state == 0 ? Color.parseColor("#999999") : Color.parseColor("#F25A5A"));
            marker.setBackground(circle);
            // Example: width 300px, width_scale 0.5 and a 32px marker (16dp at density 2) give
            // leftMargin 150 - 16 = 134. Before setImgBg the stored size is 0, so every marker
            // lands at -size/2.
            LayoutParams params = new LayoutParams(size, size);
            // The fractions place the marker's centre on the point.
            params.leftMargin = (int) (imgWidth * point.width_scale) - size / 2;
            params.topMargin = (int) (imgHeight * point.height_scale) - size / 2;
            pointsLayout.addView(marker, params);
        }
    }
}
