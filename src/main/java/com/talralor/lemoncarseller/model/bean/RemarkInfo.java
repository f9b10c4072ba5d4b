/*
 * Holds a free-text remark and a single remark photo, both as strings, with plain accessors and no
 * checks.
 */
package com.talralor.lemoncarseller.model.bean;

public class RemarkInfo {

    private String remark;
    private String remarkPhoto;

    public String getRemarkPhoto() {
        return remarkPhoto;
    }

    public void setRemarkPhoto(String remarkPhoto) {
        this.remarkPhoto = remarkPhoto;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
