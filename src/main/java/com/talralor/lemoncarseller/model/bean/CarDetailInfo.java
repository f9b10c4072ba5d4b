/*
 * Holds one car's detail values in a mutable object: timestamps and auction bounds as long, prices
 * as int, and text such as the name, photo and messages as String. Each accessor only reads or
 * writes its own field, so no value is derived, checked or kept in step with another, and unset
 * primitive fields read as 0.
 */
package com.talralor.lemoncarseller.model.bean;

public class CarDetailInfo {

    private long saveTime;

    /**
     * Kept apart from saveTime, createTime and creatTime; writing one of these leaves the others
     * unchanged.
     */
    private long time;

    private String editDesc;

    private int status;

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    /**
     * Reads createTime, which is declared further down; it is not tied to creatTime, so a value
     * set through setCreatTime is not returned here.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    private long createTime;

    private long creatTime;
    private String msg;
    private long auctionStartTime;
    /**
     * Prices are int here, so they stop at 2147483647 and hold no fraction, while the list bean
     * keeps its prices as String.
     */
    private int reservePrice;
    private String autoInfoName;
    private String sourceType;
    private String mainPhoto;
    private int startingPrice;
    private long auctionEndTime;

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public long getAuctionStartTime() {
        return auctionStartTime;
    }

    public void setAuctionStartTime(long auctionStartTime) {
        this.auctionStartTime = auctionStartTime;
    }

    public int getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(int reservePrice) {
        this.reservePrice = reservePrice;
    }

    public String getAutoInfoName() {
        return autoInfoName;
    }

    public void setAutoInfoName(String autoInfoName) {
        this.autoInfoName = autoInfoName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public int getStartingPrice() {
        return startingPrice;
    }

    public void setStartingPrice(int startingPrice) {
        this.startingPrice = startingPrice;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getAuctionEndTime() {
        return auctionEndTime;
    }

    public void setAuctionEndTime(long auctionEndTime) {
        this.auctionEndTime = auctionEndTime;
    }

    public String getEditDesc() {
        return editDesc;
    }

    public void setEditDesc(String editDesc) {
        this.editDesc = editDesc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
