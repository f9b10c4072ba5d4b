/*
 * Carries one car of the approval list as plain strings, from applicant and assessment to order
 * and VIN, and implements Serializable so it can be written whole by Java serialization. Only the
 * four fields with setters can be changed through its methods; the rest stay null after the
 * no-argument constructor unless filled by other means.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;

/**
 * 审批车辆
 */
public class SpCarInfo implements Serializable {
    /**
     * Every field is a String, so status, time and flag values keep whatever text they were given
     * and are never parsed here.
     */
    private String applyName;
    private String applyTime;
    private String assessId;
    private String auctionType;
    private String autoInfoName;
    private String creatTime;
    private String creatUser;
    private String edition;
    private String id;
    private String mainPhoto;
    private String orderId;
    private String status;
    private String time;
    private String transferFlag;
    private String userName;
    private String vin;

    /**
     * Leaves every field null until something fills it.
     */
    public SpCarInfo() {
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getAssessId() {
        return assessId;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public String getAutoInfoName() {
        return autoInfoName;
    }

    /**
     * One of only four mutators; name, creator, creation time and main photo are the values a
     * caller can overwrite after the object is filled.
     */
    public void setAutoInfoName(String autoInfoName) {
        this.autoInfoName = autoInfoName;
    }

    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
    }

    public String getCreatUser() {
        return creatUser;
    }

    public void setCreatUser(String creatUser) {
        this.creatUser = creatUser;
    }

    public String getEdition() {
        return edition;
    }

    public String getId() {
        return id;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTransferFlag() {
        return transferFlag;
    }

    public String getUserName() {
        return userName;
    }

    public String getVin() {
        return vin;
    }
}
