/*
 * One entry of the brand list from getBrandList: id, name, logo and pinyin initial as strings,
 * with getters only, so entries are read-only once decoded.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 汽车品牌
 */
public class CarBrandInfo {
    private String brandId;
    private String brandName;
    private String logo;
    private String pingyinFirst; //拼音首字母

    public String getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getLogo() {
        return logo;
    }

    public String getPingyinFirst() {
        return pingyinFirst;
    }
}
