/*
 * Holds where a tapped push notification should lead. MyReceiver fills it with Gson from the
 * notification's EXTRA JSON, and openOverMain reads the type and id to pick and feed the screen.
 * Because it is Serializable, the receiver can pass the whole object as an intent extra to the
 * launch activity when the process is not running. The nested JPushData carries auction figures as
 * plain fields with accessors: server time, start and end times, starting and highest price, the
 * highest bidder and a status.
 */
package com.talralor.lemoncarseller.jpush;

import java.io.Serializable;

/**
 * Gson matches JSON keys to these field names. If a field is renamed, its value stays null after
 * parsing.
 */
public class JPushInfo implements Serializable{


    /**
     * 开放对象类型
     *1-消息中心，2-车源详情，3-H5地址
     */
    private String openObjType;

    /**
     * 开放对象ID
     */
    private String openObjId;

    public String getOpenObjId() {
        return openObjId;
    }

    public void setOpenObjId(String openObjId) {
        this.openObjId = openObjId;
    }

    public String getOpenObjType() {
        return openObjType;
    }

    public void setOpenObjType(String openObjType) {
        this.openObjType = openObjType;
    }

    private String reserved;


    public String getReserved() {
        return reserved;
    }

    public void setReserved(String reserved) {
        this.reserved = reserved;
    }
    /**
     * A separate Serializable holder of auction state. Its primitive fields stay 0 until they are
     * set.
     */
    public static class JPushData implements Serializable{

        private long serverTime;

        private String autoId;


        private long auctionEndTime;

        private long auctionStartTime;

        private String maxPriceUserId;

        private int maxPrice;

        private int startingPrice;


        private int status;


        public String getMaxPriceUserId() {
            return maxPriceUserId;
        }

        public void setMaxPriceUserId(String maxPriceUserId) {
            this.maxPriceUserId = maxPriceUserId;
        }

        public long getServerTime() {
            return serverTime;
        }

        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }

        public long getAuctionEndTime() {
            return auctionEndTime;
        }

        public void setAuctionEndTime(long auctionEndTime) {
            this.auctionEndTime = auctionEndTime;
        }

        public String getAutoId() {
            return autoId;
        }

        public void setAutoId(String autoId) {
            this.autoId = autoId;
        }



        public int getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(int maxPrice) {
            this.maxPrice = maxPrice;
        }

        public long getAuctionStartTime() {
            return auctionStartTime;
        }

        public void setAuctionStartTime(long auctionStartTime) {
            this.auctionStartTime = auctionStartTime;
        }

        public int getStartingPrice() {
            return startingPrice;
        }

        public void setStartingPrice(int startingPrice) {
            this.startingPrice = startingPrice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
