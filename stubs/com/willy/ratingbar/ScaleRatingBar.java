// Stand-in for SimpleRatingBar (com.willy.ratingbar): the star rating bar used in layouts; written from this app's callers.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 布局中使用的评分条（点击时没有缩放动画）。
 */
public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context) {
        super(context);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
