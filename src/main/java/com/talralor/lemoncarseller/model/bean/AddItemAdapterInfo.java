/*
 * Wraps one row of a multi-type RecyclerView list for the BaseRecyclerViewAdapterHelper library.
 * Each constructor fixes the row's type code, and getItemType hands that code to the adapter so it
 * can pick a row layout. Header rows carry only a title, other rows carry an AddItem, and
 * radio-group rows also carry their option labels.
 */
package com.talralor.lemoncarseller.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AddItemAdapterInfo implements MultiItemEntity {

    //标题类型
    public static final int headType = 0x01;
    //填写信息类型
    public static final int inputType = 0x02;
    //选择资质图片类型
    public static final int selectDataType = 0x03;
    //选择时间类型（时间戳）
    public static final int selectTimeType = 0x04;
    //选择其他页面的数据
    public static final int jumpSelectType = 0x05;
    //单选按钮组类型
    public static final int radioGroupType = 0x06;

    public int itemType;
    public String title;
    public AddItem itemInfo;
    /**
     * Option labels for a radio-group row; null unless set by the String[] constructor or by
     * setRgData.
     */
    private String[] rgData;

    //标题类型通过这个构造方法区分
    public AddItemAdapterInfo(String title) {
        itemType = headType;
        this.title = title;
    }

    //传入参数是填写信息类型
    public AddItemAdapterInfo(AddItem info) {
        itemType = inputType;
        itemInfo =info;
    }

    //这个构造方法是区分后面三种类型
    public AddItemAdapterInfo(int itemType,AddItem info) {
        this.itemType = itemType;
        itemInfo = info;
    }

    public AddItemAdapterInfo(String[] rgData, AddItem info) {
        itemType = AddItemAdapterInfo.radioGroupType;
        itemInfo = info;
        this.rgData = rgData;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AddItem getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(AddItem itemInfo) {
        this.itemInfo = itemInfo;
    }

    public String[] getRgData() {
        return rgData;
    }

    public void setRgData(String[] rgData) {
        this.rgData = rgData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
