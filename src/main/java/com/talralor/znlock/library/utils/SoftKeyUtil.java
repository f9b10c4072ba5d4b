/*
 * Hides or shows the soft keyboard through the system InputMethodManager. It can act on whichever
 * view holds focus in an Activity, on a given EditText, or on the window's soft input mode. The
 * methods hold no state and do not depend on each other. The hide calls pass a window token, so
 * they only act on a view that is already attached to a window.
 */
package com.talralor.znlock.library.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘工具
 */
public class SoftKeyUtil {

    /**关闭当前焦点的软键盘（context 为 Activity 时有效）*/
    public static void closeSoftInput(Context context) {
        // Only an Activity can report a focused view, so any other Context, including the
        // application context, makes this a silent no-op.
        if (!(context instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) context;
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused there is no window token to pass, so the keyboard is left as it is.
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void hideInputMethod(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void openSoftKeyboard(EditText editText, Context context) {
        // Both focusable flags are set first because a non-focusable view ignores requestFocus,
        // and showSoftInput only acts for the view that holds focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showSoftInput(Activity activity) {
        // This changes the window's mode rather than asking the input manager, so the keyboard
        // appears whenever this window gets input focus, not only once.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }
}
