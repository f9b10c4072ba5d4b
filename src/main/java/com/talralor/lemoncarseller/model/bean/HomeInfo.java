/*
 * Holds three values for a home view as a plain bean, with one getter and one setter per field and
 * no checks.
 */
package com.talralor.lemoncarseller.model.bean;

public class HomeInfo {
    private String simpleName;
    /**
     * A primitive int, so it reads 0 until set.
     */
    private int messageNum;
    private String storePhoto;


    public String getSimpleName() {
        return simpleName;
    }

    public void setSimpleName(String simpleName) {
        this.simpleName = simpleName;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }

    public String getStorePhoto() {
        return storePhoto;
    }

    public void setStorePhoto(String storePhoto) {
        this.storePhoto = storePhoto;
    }
}
