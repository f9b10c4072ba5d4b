/*
 * Swaps each lowercase ASCII letter for the character at the same index in the replacement array.
 * With allUpper false, the replacement is the original array, so text shows unchanged.
 */
package com.talralor.znlock.library.utils;

import android.text.method.ReplacementTransformationMethod;

/**
 * 输入框小写字母显示为大写（只改显示，不改内容）
 */
public class AllCapTransformationMethod extends ReplacementTransformationMethod {

    private final char[] lower = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private final char[] upper = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private final boolean allUpper;

    public AllCapTransformationMethod(boolean allUpper) {
        this.allUpper = allUpper;
    }

    @Override
    protected char[] getOriginal() {
        return lower;
    }

    @Override
    protected char[] getReplacement() {
        return allUpper ? upper : lower;
    }
}
