/*
 * Touch input turns the finger's y into a row index, stored in choose together with touchY. The
 * listener is told only when that row changes. onDraw reads the same two fields to highlight the
 * chosen letter and to place the ball at the finger's height. Rows share the height inside the
 * padding equally, and the letter column sits barWidth wide against the right padding. Releasing
 * or cancelling the touch clears choose, which removes both the highlight and the ball.
 */
package com.talralor.znlock.library.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 字母索引条：字母竖排在视图最右侧一列，按住/滑动时回调所在字母；showBall 为 true 时在手指
 * 左侧显示一个带当前字母的圆球。视图比字母列宽时，只有字母列接收触摸。
 */
public class WaveSideBarView extends View {

    private static final int COLOR_TEXT = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#FF9900");

    /**
     * setLetters stores the caller's list itself rather than a copy, so later changes to that list
     * appear on the next draw.
     */
    private List<String> letters = new ArrayList<>(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"));
    private OnTouchLetterChangeListener listener;
    private boolean showBall = true;

    /**
     * Index of the letter under the finger, or -1 when there is none. It is reset on release, on
     * cancel and in setLetters.
     */
    private int choose = -1;
    /**
     * The y of the last touch, used to place the ball vertically.
     */
    private float touchY;

    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ballPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ballTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float barWidth;
    private final float ballRadius;

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both sizes are 24 dp, converted to pixels once here using the current display metrics.
        barWidth = dp(24);
        ballRadius = dp(24);
        letterPaint.setTextSize(sp(11));
        letterPaint.setTextAlign(Paint.Align.CENTER);
        ballPaint.setColor(COLOR_SELECTED);
        ballTextPaint.setColor(Color.WHITE);
        ballTextPaint.setTextSize(sp(22));
        ballTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        // null becomes an empty list. onDraw then draws nothing and onTouchEvent declines every
        // touch.
        this.letters = letters == null ? new ArrayList<String>() : letters;
        choose = -1;
        invalidate();
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    public void setShowBall(boolean showBall) {
        this.showBall = showBall;
    }

    private float itemHeight() {
        // Dividing by at least 1 avoids division by zero for an empty list. For example, a height
        // of 520 px with 10 px padding on each side and 26 letters gives 500/26, about 19.2 px per
        // row.
        int count = Math.max(letters.size(), 1);
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        // x is the middle of the letter column, and the paint's CENTER alignment centres each
        // letter on it.
        float x = getWidth() - getPaddingRight() - barWidth / 2;
        Paint.FontMetrics fm = letterPaint.getFontMetrics();
        for (int i = 0; i < letters.size(); i++) {
            letterPaint.setColor(i == choose ? COLOR_SELECTED : COLOR_TEXT);
            letterPaint.setFakeBoldText(i == choose);
            float centerY = getPaddingTop() + itemHeight * i + itemHeight / 2;
            // Subtracting the mean of ascent and descent puts the glyph's vertical middle on
            // centerY. With ascent -10 and descent 3, the baseline falls 3.5 px below the centre.
            canvas.drawText(letters.get(i), x, centerY - (fm.ascent + fm.descent) / 2, letterPaint);
        }
        if (showBall && choose >= 0 && choose < letters.size()) {
            // The ball's centre sits one and a half radii to the left of the column. The ball is
            // drawn only when the view is at least barWidth plus 2.5 radii plus the right padding
            // wide.
            float ballX = getWidth() - getPaddingRight() - barWidth - ballRadius * 1.5f;
            if (ballX - ballRadius >= 0) {
                // Clamping keeps the whole circle inside the view's height even when the finger is
                // near the top or bottom.
                float ballY = Math.max(ballRadius, Math.min(touchY, getHeight() - ballRadius));
                canvas.drawCircle(ballX, ballY, ballRadius, ballPaint);
                Paint.FontMetrics bfm = ballTextPaint.getFontMetrics();
                canvas.drawText(letters.get(choose), ballX, ballY - (bfm.ascent + bfm.descent) / 2, ballTextPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters, no touch is taken, so events go to the views beneath.
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A down press to the left of the letter column is declined, so the rest of that
                // gesture goes elsewhere. Once a down is accepted, moves keep selecting letters
                // even when the finger leaves the column.
                if (event.getX() < getWidth() - getPaddingRight() - barWidth) {
                    return false;
                }
                updateChoose(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                updateChoose(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void updateChoose(float y) {
        touchY = y;
        // The index is clamped to the list, so a finger above or below the rows selects the first
        // or last letter. For example, y 530 with 19.2 px rows and 10 px top padding gives 27,
        // which is clamped to 25.
        int index = (int) ((y - getPaddingTop()) / itemHeight());
        index = Math.max(0, Math.min(index, letters.size() - 1));
        // The listener hears only a change of row. Redrawing happens every time anyway, so the
        // ball follows the finger inside one row.
        if (index != choose) {
            choose = index;
            if (listener != null) {
                listener.onLetterChange(letters.get(index));
            }
        }
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }
}
