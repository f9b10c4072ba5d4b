/*
 * Pairs a photo title with its URL; the title has no setter, so only deserialization or reflection
 * fills it, while url can be replaced.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;

/**
 * 车辆图片（标题 + 地址）
 */
public class CarPhotoInfo implements Serializable {
    private String title;
    private String url;

    public CarPhotoInfo() {
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
