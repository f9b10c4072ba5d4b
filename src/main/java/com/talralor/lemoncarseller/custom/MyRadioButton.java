/*
 * Adds no fields or behaviour: each constructor hands its arguments to the matching
 * AppCompatRadioButton constructor, so checking, styling and RadioGroup handling all come from the
 * parent.
 */
package com.talralor.lemoncarseller.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.AttributeSet;

/**
 * A plain radio button, so that it works inside a RadioGroup (check(id), checked-change events).
 */
public class MyRadioButton extends AppCompatRadioButton {

    public MyRadioButton(Context context) {
        super(context);
    }

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
