/*
 * Wraps one row of a multi-type list: the constructor chosen fixes itemType and fills only that
 * row type's fields, leaving the rest null or false. getItemType returns that fixed value, and the
 * multi-item adapter uses it to pick the row layout.
 */
package com.talralor.lemoncarseller.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 详情页列表的一行（InfoItemAdapter）；与 AddItemAdapterInfo 同一做法：构造方法决定行类型。
 */
public class PgItemAdapterInfo implements MultiItemEntity {
    /**
     * itemType is set once per constructor and has no setter, so a row never changes kind;
     * titleType, itemInfoType and textType must stay distinct, because only this value tells the
     * rows apart.
     */
    private int itemType;
    private String title;
    private boolean showMore;
    private PgItem pgItem;
    private String text;

    //标题
    public static final int titleType = 1;
    //名称 + 值
    public static final int itemInfoType = 2;
    //整段文字
    public static final int textType = 3;

    //标题行，showMore 决定是否显示"更多"
    public PgItemAdapterInfo(String title, boolean showMore) {
        itemType = titleType;
        this.title = title;
        this.showMore = showMore;
    }

    public PgItemAdapterInfo(PgItem pgItem) {
        itemType = itemInfoType;
        this.pgItem = pgItem;
    }

    public PgItemAdapterInfo(String text) {
        itemType = textType;
        this.text = text;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowMore() {
        return showMore;
    }

    public PgItem getPgItem() {
        return pgItem;
    }

    public String getText() {
        return text;
    }
}
