/*
 * Holds one bid record from the bare list that getBidRecordList returns. All four fields are
 * strings, have getters only, and are filled by decoding.
 */
package com.talralor.lemoncarseller.model;

/**
 * 出价记录
 */
public class BidPriceInfo {
    private String customerName;
    private String mobile;
    private String bidFee; //出价
    private String bidTime;

    public String getCustomerName() {
        return customerName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getBidFee() {
        return bidFee;
    }

    public String getBidTime() {
        return bidTime;
    }
}
