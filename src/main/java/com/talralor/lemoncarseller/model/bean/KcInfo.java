/*
 * Holds a stock category title and a count string; only showRed can be changed here, and it stays
 * false until a caller sets it.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;

/**
 * 库存分类（标题 + 数量）
 */
public class KcInfo implements Serializable {
    private String title;
    private String num;
    private boolean showRed;

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public boolean isShowRed() {
        return showRed;
    }

    public void setShowRed(boolean showRed) {
        this.showRed = showRed;
    }
}
