/*
 * Holds twenty string fields about a car's paperwork, insurance and violation record, each read
 * and written only through its own getter and setter. No field is checked, converted or derived
 * from another, so whatever text a caller sets is what a later reader gets back. The class
 * implements Serializable and has a public no-argument constructor, so it can be built empty and
 * filled field by field.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;

/**
 * 车辆手续信息（编辑用，全部为字符串）；Intent 传递，并整体以 JSON 提交
 */
public class FormalitiesInfo implements Serializable {
    /**
     * Shares its name with the autoId query parameter that the listing tests send to the car
     * endpoints, and is kept as text like every other field.
     */
    private String autoId;
    private String businessInsurance;
    private String carKeys;
    private String compulsoryInsurance;
    /**
     * Prices and scores are stored as strings, so a blank value, a leading zero or a non-number is
     * kept exactly as given, and any parsing is left to whoever reads it.
     */
    private String costPrice;
    /**
     * The same name is a key in the formalities reply that the listing test reads back, where it
     * holds "1" after the have option for the driving licence is tapped.
     */
    private String drivingLicense;
    /**
     * A second identifier beside autoId; nothing in this class ties the two together or keeps them
     * consistent.
     */
    private String id;
    private String illegalPrice;
    private String illegalScore;
    private String illegalWho;
    private String instruction;
    private String maintenanceManual;
    private String newCarInvoice;
    private String purchaseTax;
    private String qualityGuarantee;
    private String registrationCertificate;
    private String ticketOfTransfer;
    private String transferNumber;
    private String unIllegal;
    private String yearInsurance;

    /**
     * Leaves every field null, so a getter returns null for anything a caller has not yet set.
     */
    public FormalitiesInfo() {
    }

    public String getAutoId() {
        return autoId;
    }

    /**
     * Like every setter here, it stores the reference as given, with no trimming or validation,
     * and the last write wins.
     */
    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getBusinessInsurance() {
        return businessInsurance;
    }

    public void setBusinessInsurance(String businessInsurance) {
        this.businessInsurance = businessInsurance;
    }

    public String getCarKeys() {
        return carKeys;
    }

    public void setCarKeys(String carKeys) {
        this.carKeys = carKeys;
    }

    public String getCompulsoryInsurance() {
        return compulsoryInsurance;
    }

    public void setCompulsoryInsurance(String compulsoryInsurance) {
        this.compulsoryInsurance = compulsoryInsurance;
    }

    public String getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(String costPrice) {
        this.costPrice = costPrice;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIllegalPrice() {
        return illegalPrice;
    }

    public void setIllegalPrice(String illegalPrice) {
        this.illegalPrice = illegalPrice;
    }

    public String getIllegalScore() {
        return illegalScore;
    }

    public void setIllegalScore(String illegalScore) {
        this.illegalScore = illegalScore;
    }

    public String getIllegalWho() {
        return illegalWho;
    }

    public void setIllegalWho(String illegalWho) {
        this.illegalWho = illegalWho;
    }

    public String getInstruction() {
        return instruction;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public String getMaintenanceManual() {
        return maintenanceManual;
    }

    public void setMaintenanceManual(String maintenanceManual) {
        this.maintenanceManual = maintenanceManual;
    }

    public String getNewCarInvoice() {
        return newCarInvoice;
    }

    public void setNewCarInvoice(String newCarInvoice) {
        this.newCarInvoice = newCarInvoice;
    }

    public String getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(String purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    public String getQualityGuarantee() {
        return qualityGuarantee;
    }

    public void setQualityGuarantee(String qualityGuarantee) {
        this.qualityGuarantee = qualityGuarantee;
    }

    public String getRegistrationCertificate() {
        return registrationCertificate;
    }

    public void setRegistrationCertificate(String registrationCertificate) {
        this.registrationCertificate = registrationCertificate;
    }

    public String getTicketOfTransfer() {
        return ticketOfTransfer;
    }

    public void setTicketOfTransfer(String ticketOfTransfer) {
        this.ticketOfTransfer = ticketOfTransfer;
    }

    public String getTransferNumber() {
        return transferNumber;
    }

    public void setTransferNumber(String transferNumber) {
        this.transferNumber = transferNumber;
    }

    public String getUnIllegal() {
        return unIllegal;
    }

    public void setUnIllegal(String unIllegal) {
        this.unIllegal = unIllegal;
    }

    public String getYearInsurance() {
        return yearInsurance;
    }

    public void setYearInsurance(String yearInsurance) {
        this.yearInsurance = yearInsurance;
    }
}
