/*
 * Wraps a single photo URL string that the constructor sets and the setter can later replace; null
 * is accepted unchecked.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 一张图片的地址
 */
public class CarPhotoBean {
    private String photoUrl;

    public CarPhotoBean(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
