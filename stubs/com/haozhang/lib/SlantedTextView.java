// Stand-in for SlantedTextView (com.haozhang.lib): the slanted corner label view; written from this app's callers.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 左上角的斜角标签：一条 45° 色带，带上居中显示文字。
 */
public class SlantedTextView extends View {

    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private String mText = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // No XML attributes are read, so the band is always this orange, the text white at 10sp
        // and the label always in the top-left corner; the library reads colour, text, size,
        // length and corner from its own attributes.
        mBandPaint.setColor(Color.parseColor("#FF9800"));
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        if (w == 0 || h == 0) {
            return;
        }
        float size = Math.min(w, h);
        float band = size / 2.5f;
        // 色带：左边与上边之间、离角 size-band 到 size 的区域
        mPath.reset();
        mPath.moveTo(0, size - band);
        mPath.lineTo(size - band, 0);
        mPath.lineTo(size, 0);
        mPath.lineTo(0, size);
        mPath.close();
        canvas.drawPath(mPath, mBandPaint);

        canvas.save();
        float center = size - band / 2f;
        canvas.rotate(-45, center / 2f, center / 2f);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(mText, center / 2f, center / 2f - (fm.ascent + fm.descent) / 2f, mTextPaint);
        canvas.restore();
    }
}
