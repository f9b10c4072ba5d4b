// Stand-in for ImmersionBar (com.gyf.barlibrary): the soft keyboard listener; written from this app's callers.
package com.gyf.barlibrary;

/**
 * 软键盘弹出/收起时回调；keyboardHeight 为键盘高度（收起时 0）。
 */
public interface OnKeyboardListener {
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
