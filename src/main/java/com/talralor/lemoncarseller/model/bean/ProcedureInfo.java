/*
 * Read-only paperwork record in which the three insurance dates are longs and purchaseTax is an
 * int, while every other field is a string; FormalitiesInfo is the all-text, editable form of
 * similar fields.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 车辆手续信息（日期为毫秒）
 */
public class ProcedureInfo {
    /**
     * A missing date leaves the primitive default 0, which cannot be told apart from a sent 0;
     * formatted as a date, 0 gives the epoch start, so a display must check for 0 first or it
     * shows that date instead of a blank.
     */
    private long businessInsurance;
    private String carKeys;
    private long compulsoryInsurance;
    private String costPrice;
    private String drivingLicense;
    private String id;
    private String instruction;
    private String maintenanceManual;
    private String newCarInvoice;
    /**
     * purchaseTax likewise reads 0 when absent, and nothing here distinguishes that from a value
     * of 0 that was actually sent.
     */
    private int purchaseTax;
    private String registrationCertificate;
    private String ticketOfTransfer;
    private String transferNumber;
    private String unIllegal;
    private long yearInsurance;

    public long getBusinessInsurance() {
        return businessInsurance;
    }

    public String getCarKeys() {
        return carKeys;
    }

    public long getCompulsoryInsurance() {
        return compulsoryInsurance;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getId() {
        return id;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getMaintenanceManual() {
        return maintenanceManual;
    }

    public String getNewCarInvoice() {
        return newCarInvoice;
    }

    public int getPurchaseTax() {
        return purchaseTax;
    }

    public String getRegistrationCertificate() {
        return registrationCertificate;
    }

    public String getTicketOfTransfer() {
        return ticketOfTransfer;
    }

    public String getTransferNumber() {
        return transferNumber;
    }

    public String getUnIllegal() {
        return unIllegal;
    }

    public long getYearInsurance() {
        return yearInsurance;
    }
}
