/*
 * Represents a brand-list row that is either a title header or a brand entry, and getItemType
 * tells the multi-type adapter which. The caller picks the type code, so nothing stops a CONTENT
 * row from being built with only a title.
 */
package com.talralor.lemoncarseller.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BrandAdapterInfo implements MultiItemEntity {

    public static final int TITLE = 0x01;
    public static final int CONTENT = 0x02;

    private int itemType;
    private String title;

    private CarBrandInfo carBrandInfo;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BrandAdapterInfo(int itemType,String title) {
        this.itemType = itemType;
        this.title = title;
    }

    /**
     * A literal null as the second argument does not compile, because it fits both this
     * constructor and the String one; cast it to choose.
     */
    public BrandAdapterInfo(int itemType,CarBrandInfo info) {
        this.itemType = itemType;
        this.carBrandInfo = info;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    public CarBrandInfo getCarBrandInfo() {
        return carBrandInfo;
    }

    public void setCarBrandInfo(CarBrandInfo carBrandInfo) {
        this.carBrandInfo = carBrandInfo;
    }
}
