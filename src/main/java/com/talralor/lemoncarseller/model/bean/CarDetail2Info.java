/*
 * Holds the detail of one auction car returned by getCarDetailInfo, with getters only, so it is
 * read-only after decoding. It and its nested CarPhoto are both Serializable, so the whole object,
 * photo list included, can be serialized in one piece.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 车辆详情（竞拍车）
 */
public class CarDetail2Info implements Serializable {
    private String auctionCode;
    /**
     * auctionStartTime and mileage are longs, and ifAgent and status are ints. A missing value
     * therefore reads as 0, while the String fields read as null.
     */
    private long auctionStartTime;
    private String auctionType;
    private String autoInfoName;
    private String beginRegisterDate;
    private String buyerBear;
    private String carAutoNo;
    /**
     * Null when the response omits the photo list; callers must check before iterating.
     */
    private ArrayList<CarPhoto> carAutoPhotos;
    private String carStoreName;
    private String environment;
    /**
     * ifAgent is an int while ifNew is a String, so the two flags must be compared in different
     * ways.
     */
    private int ifAgent;
    private String ifNew;
    private String linkManMobile;
    private String linkManName;
    private long mileage;
    private String moveToWhere;
    private String remark;
    private String reportColligationRanks;
    private String reportServicingRanks;
    private String sellerBear;
    private String servicePrice;
    private String startingPrice;
    private int status;
    private String vehicleAttributionCity;

    public String getAuctionCode() {
        return auctionCode;
    }

    public long getAuctionStartTime() {
        return auctionStartTime;
    }

    public String getAuctionType() {
        return auctionType;
    }

    public String getAutoInfoName() {
        return autoInfoName;
    }

    public String getBeginRegisterDate() {
        return beginRegisterDate;
    }

    public String getBuyerBear() {
        return buyerBear;
    }

    public String getCarAutoNo() {
        return carAutoNo;
    }

    /**
     * Returns the internal list itself, not a copy, so a caller that edits it also changes this
     * object.
     */
    public ArrayList<CarPhoto> getCarAutoPhotos() {
        return carAutoPhotos;
    }

    public String getCarStoreName() {
        return carStoreName;
    }

    public String getEnvironment() {
        return environment;
    }

    public int getIfAgent() {
        return ifAgent;
    }

    public String getIfNew() {
        return ifNew;
    }

    public String getLinkManMobile() {
        return linkManMobile;
    }

    public String getLinkManName() {
        return linkManName;
    }

    public long getMileage() {
        return mileage;
    }

    public String getMoveToWhere() {
        return moveToWhere;
    }

    public String getRemark() {
        return remark;
    }

    public String getReportColligationRanks() {
        return reportColligationRanks;
    }

    public String getReportServicingRanks() {
        return reportServicingRanks;
    }

    public String getSellerBear() {
        return sellerBear;
    }

    public String getServicePrice() {
        return servicePrice;
    }

    public String getStartingPrice() {
        return startingPrice;
    }

    public int getStatus() {
        return status;
    }

    public String getVehicleAttributionCity() {
        return vehicleAttributionCity;
    }

    /**
     * Each photo holds only a URL string. It is Serializable so that the enclosing list can be
     * serialized with the parent object.
     */
    public static class CarPhoto implements Serializable {
        private String photoUrl;

        public String getPhotoUrl() {
            return photoUrl;
        }
    }
}
