/*
 * Holds one order record as plain fields with getters and setters and no logic of its own. Gson's
 * SerializedName annotations let two of the fields be filled from either of two JSON keys.
 * Serializable lets a whole instance be written through Java serialization. Amounts and dates are
 * kept as the raw strings received, except status and earnestMoney, which are ints.
 */
package com.talralor.lemoncarseller.model.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes that value, and instances serialized before the change then fail to
 * deserialize.
 */
public class OrderInfo implements Serializable {
    private String mainPhoto;
    private String autoInfoName;
    private String id;
    private String createTime;
    /**
     * Gson reads this field from either key but writes it back only under vehicleAttributionCity.
     * If one payload carries both keys, the key that appears later in the JSON wins.
     */
    @SerializedName(value = "vehicleAttributionCity",alternate = {"vehicleAttributionCityCN"})
    private String vehicleAttributionCity;
    private String salesType;
    private String reportServicingRanks;
    private String reportColligationRanks;
    private String mileage;
    private String salesConsultant;
    private String saleDate;
    private String managerName;
    private String storeName;
    /**
     * Gson fills this field from JSON key name or userName, and it always writes it out under
     * name.
     */
    @SerializedName(value = "name",alternate = {"userName"})
    private String name;
    /**
     * This is a primitive, so an order whose JSON lacks status reads as 0 rather than null, and 0
     * cannot be told apart from a zero that was actually sent.
     */
    private int status;
    /**
     * This is kept as a String while earnestMoney is an int, and nothing here parses it. Callers
     * converting it must handle null and non-numeric text.
     */
    private String transactionFee;
    private int earnestMoney;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getEarnestMoney() {
        return earnestMoney;
    }

    public void setEarnestMoney(int earnestMoney) {
        this.earnestMoney = earnestMoney;
    }

    public String getTransactionFee() {
        return transactionFee;
    }

    public void setTransactionFee(String transactionFee) {
        this.transactionFee = transactionFee;
    }

    public String getMainPhoto() {
        return mainPhoto;
    }

    public void setMainPhoto(String mainPhoto) {
        this.mainPhoto = mainPhoto;
    }

    public String getAutoInfoName() {
        return autoInfoName;
    }

    public void setAutoInfoName(String autoInfoName) {
        this.autoInfoName = autoInfoName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getVehicleAttributionCity() {
        return vehicleAttributionCity;
    }

    public void setVehicleAttributionCity(String vehicleAttributionCity) {
        this.vehicleAttributionCity = vehicleAttributionCity;
    }

    public String getSalesType() {
        return salesType;
    }

    public void setSalesType(String salesType) {
        this.salesType = salesType;
    }

    public String getReportServicingRanks() {
        return reportServicingRanks;
    }

    public void setReportServicingRanks(String reportServicingRanks) {
        this.reportServicingRanks = reportServicingRanks;
    }

    public String getReportColligationRanks() {
        return reportColligationRanks;
    }

    public void setReportColligationRanks(String reportColligationRanks) {
        this.reportColligationRanks = reportColligationRanks;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSaleDate() {
        return saleDate;
    }

    public void setSaleDate(String saleDate) {
        this.saleDate = saleDate;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getSalesConsultant() {
        return salesConsultant;
    }

    public void setSalesConsultant(String salesConsultant) {
        this.salesConsultant = salesConsultant;
    }
}
