/*
 * Pairs a row type with either a heading text or a GradeInfo.GradeBean, so a multi-item adapter
 * can mix heading rows and grade rows in one list.
 */
package com.talralor.lemoncarseller.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CarLevelInfo implements MultiItemEntity {

    public static final int TITLE = 1;
    public static final int CONTENT = 2;

    private int itemType;

    private String title;

    private GradeInfo.GradeBean data;
    /**
     * Leaves data null, while the other constructor leaves title null, so readers must check the
     * row type before using either.
     */
    public CarLevelInfo(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public CarLevelInfo(int itemType, GradeInfo.GradeBean data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public GradeInfo.GradeBean getData() {
        return data;
    }

    public void setData(GradeInfo.GradeBean data) {
        this.data = data;
    }
}
