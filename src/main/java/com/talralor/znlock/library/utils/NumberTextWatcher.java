/*
 * Rewrites an EditText's content from onTextChanged whenever it breaks the decimal rules, then
 * moves the cursor to the end. Each rewrite fires the watcher again, and the loop stops once a
 * pass changes nothing.
 */
package com.talralor.znlock.library.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 数字输入限制：小数点后最多 digits 位（默认 2 位），"." 开头补成 "0."，不允许 "0" 开头的多位整数。
 */
public class NumberTextWatcher implements TextWatcher {

    private final EditText editText;
    private int digits = 2;

    public NumberTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public TextWatcher setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = s.toString();
        String fixed = text;
        int dot = fixed.indexOf('.');
        if (dot >= 0 && fixed.length() - dot - 1 > digits) {
            // With digits 2, 1.234 is cut to 1.23.
            fixed = fixed.substring(0, dot + digits + 1);
        }
        if (fixed.startsWith(".")) {
            // For example, .5 becomes 0.5.
            fixed = "0" + fixed;
        }
        if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
            // Drops one leading zero per pass, so 005 becomes 05 on this pass and 5 on the next;
            // 0.5 is kept.
            fixed = fixed.substring(1);
        }
        // This equality check ends the recursion that setText triggers.
        if (!fixed.equals(text)) {
            editText.setText(fixed);
            editText.setSelection(fixed.length());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
