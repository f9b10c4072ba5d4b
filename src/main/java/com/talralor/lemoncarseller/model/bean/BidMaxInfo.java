/*
 * Holds a bid snapshot for one auction: the reserve, own and highest price as ints, the status and
 * reserve flag as Strings, and the end time as a long. Unlike AuctionInfo it is not Serializable,
 * and any number that was never set reads as 0.
 */
package com.talralor.lemoncarseller.model.bean;

public class BidMaxInfo {
    //保留价
    private int reservePrice;
    //我的出价
    private int myPrice;
    //最高出价
    private int maxPrice;
    //竞拍状态
    private String status;
    //0保留1免保
    private String outReserve;
    //车拍结束时间
    private long auctionEndTime;

    public int getReservePrice() {
        return reservePrice;
    }

    public void setReservePrice(int reservePrice) {
        this.reservePrice = reservePrice;
    }

    public int getMyPrice() {
        return myPrice;
    }

    public void setMyPrice(int myPrice) {
        this.myPrice = myPrice;
    }

    public int getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(int maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOutReserve() {
        return outReserve;
    }

    public void setOutReserve(String outReserve) {
        this.outReserve = outReserve;
    }

    /**
     * A long here, whereas AuctionInfo stores auctionEndTime as a String, so a value cannot be
     * assigned from one to the other without conversion.
     */
    public long getAuctionEndTime() {
        return auctionEndTime;
    }

    public void setAuctionEndTime(long auctionEndTime) {
        this.auctionEndTime = auctionEndTime;
    }
}
