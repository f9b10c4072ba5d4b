/*
 * Carries one assessment record: vehicle identity, registration, photo and status values held as
 * strings, plus a nested AssessOrderInfo in order. It is Serializable so the whole object can be
 * stored or passed in one piece. Java serialization throws NotSerializableException if order holds
 * an object of a class that is not Serializable. No serialVersionUID is declared, so the default
 * one is computed from the class shape, and adding or removing members makes older serialized
 * copies fail to deserialize.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;

/**
 * 评估单（车辆信息 + 采购单 order）；Intent 传递，并整体以 JSON 提交
 */
public class AssessInfo implements Serializable {
    /**
     * autoBrand, autoSeries and autoStyle each have a matching Cn field with its own getter and
     * setter. No method derives one from the other, so callers must set both when a selection
     * changes.
     */
    private String autoBrand;
    private String autoBrandCn;
    private String autoNatureCn;
    private String autoSeries;
    private String autoSeriesCn;
    private String autoStyle;
    private String autoStyleCn;
    /**
     * All dates here are plain strings; no parsing or format check happens in this class.
     */
    private String beginRegisterDate;
    private String carPhoto;
    private String certificatePhoto;
    private String colorCn;
    private String createTime;
    private String createUser;
    private String createUserName;
    private String engineCapacity;
    private String engineNumber;
    private String functionCn;
    private String id;
    private String manufactureDate;
    /**
     * mileage is kept as text, so any number formatting or validation must happen where it is read
     * or written.
     */
    private String mileage;
    private String name;
    /**
     * The only non-String field. It stays null until set through setOrder or decoding.
     */
    private AssessOrderInfo order;
    private String otherPhoto;
    private String plateNum;
    /**
     * rejectReason, createTime, createUserName and name have getters but no setters, so only
     * decoding can fill them.
     */
    private String rejectReason;
    private String status;
    private String transferNumber;
    private String vin;
    private String yearInsurance;
    /**
     * autoNature, color and function have setters but no getters, while their Cn counterparts have
     * both. These three values can be written here but never read back through this class.
     */
    private String autoNature;
    private String color;
    private String function;

    /**
     * The only constructor. An instance starts with every field null and is filled through setters
     * or by decoding.
     */
    public AssessInfo() {
    }

    public String getAutoBrand() {
        return autoBrand;
    }

    public void setAutoBrand(String autoBrand) {
        this.autoBrand = autoBrand;
    }

    public String getAutoBrandCn() {
        return autoBrandCn;
    }

    public void setAutoBrandCn(String autoBrandCn) {
        this.autoBrandCn = autoBrandCn;
    }

    public String getAutoNatureCn() {
        return autoNatureCn;
    }

    public void setAutoNatureCn(String autoNatureCn) {
        this.autoNatureCn = autoNatureCn;
    }

    public String getAutoSeries() {
        return autoSeries;
    }

    public void setAutoSeries(String autoSeries) {
        this.autoSeries = autoSeries;
    }

    public String getAutoSeriesCn() {
        return autoSeriesCn;
    }

    public void setAutoSeriesCn(String autoSeriesCn) {
        this.autoSeriesCn = autoSeriesCn;
    }

    public String getAutoStyle() {
        return autoStyle;
    }

    public void setAutoStyle(String autoStyle) {
        this.autoStyle = autoStyle;
    }

    public String getAutoStyleCn() {
        return autoStyleCn;
    }

    public void setAutoStyleCn(String autoStyleCn) {
        this.autoStyleCn = autoStyleCn;
    }

    public String getBeginRegisterDate() {
        return beginRegisterDate;
    }

    public void setBeginRegisterDate(String beginRegisterDate) {
        this.beginRegisterDate = beginRegisterDate;
    }

    public String getCarPhoto() {
        return carPhoto;
    }

    public void setCarPhoto(String carPhoto) {
        this.carPhoto = carPhoto;
    }

    public String getCertificatePhoto() {
        return certificatePhoto;
    }

    public void setCertificatePhoto(String certificatePhoto) {
        this.certificatePhoto = certificatePhoto;
    }

    public String getColorCn() {
        return colorCn;
    }

    public void setColorCn(String colorCn) {
        this.colorCn = colorCn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getFunctionCn() {
        return functionCn;
    }

    public void setFunctionCn(String functionCn) {
        this.functionCn = functionCn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the nested object itself, not a copy, so changes made through it show up in this
     * AssessInfo.
     */
    public AssessOrderInfo getOrder() {
        return order;
    }

    public void setOrder(AssessOrderInfo order) {
        this.order = order;
    }

    public String getOtherPhoto() {
        return otherPhoto;
    }

    public void setOtherPhoto(String otherPhoto) {
        this.otherPhoto = otherPhoto;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransferNumber() {
        return transferNumber;
    }

    public void setTransferNumber(String transferNumber) {
        this.transferNumber = transferNumber;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getYearInsurance() {
        return yearInsurance;
    }

    public void setYearInsurance(String yearInsurance) {
        this.yearInsurance = yearInsurance;
    }

    /**
     * These three setters are the only way to set their fields in code, since none of them has a
     * getter.
     */
    public void setAutoNature(String autoNature) {
        this.autoNature = autoNature;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setFunction(String function) {
        this.function = function;
    }
}
