// Stand-in for RollViewPager (com.jude.rollviewpager): the "current/total" text indicator; written from this app's callers.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.TextView;

import com.jude.rollviewpager.HintView;

/**
 * 以 “当前页/总页数” 文字显示位置，例如 1/5。
 */
public class TextHintView extends TextView implements HintView {

    public TextHintView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    }

    @Override
    public void setCurrent(int current, int count) {
        setText(count == 0 ? "" : (current + 1) + "/" + count);
    }
}
