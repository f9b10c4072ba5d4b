/*
 * Wraps a CheckInfo with a row type, so a multi-item list adapter can draw it as a heading row or
 * a content row.
 */
package com.talralor.lemoncarseller.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CarInteriorInfo implements MultiItemEntity {

    public static final int TITLE = 1;
    public static final int CONTENT = 2;

    private int itemType;

    private CheckInfo checkInfo;

    /**
     * itemType has no setter, so it is fixed here; any int is stored without a check against TITLE
     * or CONTENT.
     */
    public CarInteriorInfo(int itemType, CheckInfo checkInfo) {
        this.itemType = itemType;
        this.checkInfo = checkInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public CheckInfo getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(CheckInfo checkInfo) {
        this.checkInfo = checkInfo;
    }
}
