/*
 * Maintenance and repair query order with applicant, VIN, vehicle type, money, result and report
 * link, Serializable as a whole. All values are strings except is_open; only app_url and is_open
 * have setters, so those two are the parts a caller can change after the object is filled.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;

/**
 * 维修保养查询单
 */
public class WxInfo implements Serializable {
    private String app_url;
    private String applyName;
    private String applyTime;
    private String createTime;
    private String id;
    /**
     * Defaults to 0 if never assigned; no range of values is checked.
     */
    private int is_open;
    /**
     * Money is kept as text, so no rounding or parsing happens here.
     */
    private String money;
    private String orderMsg;
    private String photo;
    private String responseResult;
    private String status;
    private String userName;
    private String vehicleType;
    private String vin;

    public WxInfo() {
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public String getApplyName() {
        return applyName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getIs_open() {
        return is_open;
    }

    public void setIs_open(int is_open) {
        this.is_open = is_open;
    }

    public String getMoney() {
        return money;
    }

    public String getOrderMsg() {
        return orderMsg;
    }

    public String getPhoto() {
        return photo;
    }

    public String getResponseResult() {
        return responseResult;
    }

    public String getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVin() {
        return vin;
    }
}
