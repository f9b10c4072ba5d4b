/*
 * Pairs a title with content, and at construction swaps null or empty content for the fallback
 * "无"; the public fields can be overwritten later without that fallback.
 */
package com.talralor.lemoncarseller.model.bean;

import android.text.TextUtils;

public class SimpleInfo {

    public SimpleInfo(String title, String content) {
        this.title = title;
        if (TextUtils.isEmpty(content)) {
            this.content = "无";
        } else {
            this.content = content;
        }
    }

    public String title;
    public String content;
}
