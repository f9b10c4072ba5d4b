/*
 * Wraps the single millisecond start time that getLastAuctionTime returns.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 竞拍开拍时间
 */
public class AuctionStartInfo {
    private long date; //开拍时间（毫秒）

    public long getDate() {
        return date;
    }
}
