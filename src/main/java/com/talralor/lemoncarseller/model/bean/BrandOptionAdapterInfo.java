/*
 * Follows the same pattern for a list of car entries: a row is either a TITLE header holding text
 * or a CONTENT row holding a CarsInfo. getItemType returns whichever code the constructor was
 * given.
 */
package com.talralor.lemoncarseller.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BrandOptionAdapterInfo implements MultiItemEntity {

    public static final int TITLE = 0x01;
    public static final int CONTENT = 0x02;

    private int itemType;
    private String title;

    private CarsInfo carsInfo;

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BrandOptionAdapterInfo(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public BrandOptionAdapterInfo(int itemType, CarsInfo carsInfo) {
        this.itemType = itemType;
        this.carsInfo = carsInfo;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * This accessor pair reads and writes the carsInfo field. It returns null for rows built with
     * the title constructor.
     */
    public CarsInfo getCarBrandInfo() {
        return carsInfo;
    }

    public void setCarBrandInfo(CarsInfo carsInfo) {
        this.carsInfo = carsInfo;
    }
}
