/*
 * Stores four String status values, an int status and a vin for one vehicle. Each is changed only
 * through its own setter, with no checks or links between them.
 */
package com.talralor.lemoncarseller.model.bean;

public class PublishStatusInfo {
  private String detectionStatus;
  private String auctionStatus;
  private String baseInfoStatus;
  private String photoStatus;
  private String vin;
  /**
   * This is a primitive, so it reads 0 when never set, while the four String statuses read null.
   * Callers cannot tell an unset status from a 0 that was actually sent.
   */
  private int status;


    public String getDetectionStatus() {
        return detectionStatus;
    }

    public void setDetectionStatus(String detectionStatus) {
        this.detectionStatus = detectionStatus;
    }

    public String getAuctionStatus() {
        return auctionStatus;
    }

    public void setAuctionStatus(String auctionStatus) {
        this.auctionStatus = auctionStatus;
    }

    public String getBaseInfoStatus() {
        return baseInfoStatus;
    }

    public void setBaseInfoStatus(String baseInfoStatus) {
        this.baseInfoStatus = baseInfoStatus;
    }

    public String getPhotoStatus() {
        return photoStatus;
    }

    public void setPhotoStatus(String photoStatus) {
        this.photoStatus = photoStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}
