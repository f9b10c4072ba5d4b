// Stand-in for multi-image-selector (me.nereo.multi_image_selector, app fork): the car photo slot bean kept in the selector module; written from this app's callers.
package me.nereo.multi_image_selector.bean;

import java.io.Serializable;

/**
 * 车辆照片位：index 位序号，title 名称，drawable 占位图，photoUrl 已上传的地址（null 为空位），
 * uploadStatus 上传状态（1 上传中，2 已上传，3 失败，0 未上传）。
 */
public class CarPhotoInfo implements Serializable {

    private int index;
    private String title;
    private int drawable;
    private String photoUrl;
    private int uploadStatus;

    public CarPhotoInfo(int index, String title, int drawable) {
        this.index = index;
        this.title = title;
        this.drawable = drawable;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public int getDrawable() {
        return drawable;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }
}
