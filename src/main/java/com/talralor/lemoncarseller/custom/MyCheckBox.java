/*
 * Builds a horizontal pair of an icon and a label in code, and keeps one boolean checked state
 * that drives both. setCheck is the single place that writes the state and repaints the icon and
 * the label colour. The click handler flips the state through it and then reports the new value.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A check mark followed by a title. A tap flips the state and tells the listener; setCheck changes
 * the state from code without telling it. The title may be given in XML as android:text.
 */
public class MyCheckBox extends LinearLayout {

    private ImageView checkView;
    private TextView titleView;
    private boolean isCheck;
    private MyCheckBoxChangedListener myCheckBoxChangedListener;

    public MyCheckBox(Context context) {
        this(context, null);
    }

    public MyCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        checkView = new ImageView(context);
        addView(checkView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Reads only android:text from the XML attributes. Index 0 is that attribute's place in
        // the one-entry array, and the array is recycled at once.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence text = a.getText(0);
        a.recycle();
        if (text != null) {
            titleView.setText(text);
        }

        // Paints the unchecked icon and colour once, so the view never shows without an icon.
        setCheck(false);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setCheck(!isCheck);
                // The listener runs after the flip, so it receives the new state: a tap on an
                // unchecked box passes true.
                if (myCheckBoxChangedListener != null) {
                    myCheckBoxChangedListener.onChangedListener(MyCheckBox.this, isCheck);
                }
            }
        });
    }

    public void setTitle(String title) {
        // Replaces any title read from XML.
        titleView.setText(title);
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
        checkView.setImageResource(check ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
        // The label colour also follows the state, so a later colour change on titleView lasts
        // only until the next setCheck.
        titleView.setTextColor(Color.parseColor(check ? "#FF8A00" : "#333333"));
    }

    public void setMyCheckBoxChangedListener(MyCheckBoxChangedListener myCheckBoxChangedListener) {
        this.myCheckBoxChangedListener = myCheckBoxChangedListener;
    }

    public interface MyCheckBoxChangedListener {
        void onChangedListener(View view, boolean isChecked);
    }
}
