/*
 * Holds one evaluation order as plain properties: its identity and status, the evaluation with its
 * prices and car paperwork, insurance and tax entries with their end dates, and the customer and
 * store it belongs to. Every value except the follow-up person is a String. The accessors read and
 * write fields directly, with no parsing, defaults or checks, so null, empty and numeric text all
 * pass through unchanged. Implementing Serializable lets a whole order be written and read as one
 * object.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;

/**
 * Java serialization writes every field, including follow. If follow is non-null and FollowUpInfo
 * does not implement Serializable, writing the object throws NotSerializableException. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing a field changes it.
 */
public class AssessOrderInfo implements Serializable {
    private String id; //  编号
    private String status;
    private String remark; //  备注
    /**
     * Held by reference: setFollow stores the caller's object without copying it, so later edits
     * to that object show through getFollow.
     */
    private FollowUpInfo follow; //  跟进人信息

    private String assessId; //  评估单编号
    /**
     * The code is stored as text, so a check for the new-car case has to compare strings such as
     * "1", not ints; any other value is kept as given.
     */
    private String procurementType; //  评估类型，0二手车评估,1新车评估
    /**
     * Monetary values here and in entiretyPrice, newCarPrice and commercialInsurancePrice are
     * Strings, so any arithmetic needs parsing first. Standard parsers such as Double.parseDouble
     * throw on null or blank text.
     */
    private String price; //  金额
    /**
     * Dates in this class, including the insurance and tax end dates, are Strings with no enforced
     * format, unlike the long date fields in CarBaseInfo.
     */
    private String procurementDate; //  收购时间
    private String storeId; //  所属寄卖店编号
    private String ifOldNew; //  是否是新车
    private String entiretyPrice; //  整车价
    private String newCarPrice; //  购车价
    private String regionId; //  牌照地
    private String carAddress; //  车辆所在地
    private String purchaseTax; //  购置税
    /**
     * The paperwork entries from drivingLicense down to maintenanceManual are free Strings; this
     * class defines no coded values for them.
     */
    private String drivingLicense; //  行驶证
    private String registrationCertificate;
    private String ifAdd;
    private String carKeys;
    private String newCarInvoice;
    private String qualityGuarantee;
    private String maintenanceManual;
    /**
     * sali, commercialInsurance and transportTax each pair with an end-date field. Each field of a
     * pair is set on its own, so one can be present without the other.
     */
    private String sali;
    private String saliEndDate;
    private String commercialInsurance;
    private String commercialInsuranceEndDate;
    private String commercialInsurancePrice;
    private String transportTax;
    private String transportTaxEndDate;

    /**
     * The customer fields and storeName are plain text kept next to the ids; nothing ties
     * storeName to storeId.
     */
    private String customerName;
    private String customerTel;
    private String customerSource;
    private String storeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * status is free text; this class defines no set of states and does not restrict transitions
     * between them.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored reference itself, which is null until setFollow is called or the field is
     * filled by deserialization.
     */
    public FollowUpInfo getFollow() {
        return follow;
    }

    public void setFollow(FollowUpInfo follow) {
        this.follow = follow;
    }

    public String getAssessId() {
        return assessId;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }

    public String getProcurementType() {
        return procurementType;
    }

    public void setProcurementType(String procurementType) {
        this.procurementType = procurementType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProcurementDate() {
        return procurementDate;
    }

    public void setProcurementDate(String procurementDate) {
        this.procurementDate = procurementDate;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getIfOldNew() {
        return ifOldNew;
    }

    public void setIfOldNew(String ifOldNew) {
        this.ifOldNew = ifOldNew;
    }

    public String getEntiretyPrice() {
        return entiretyPrice;
    }

    public void setEntiretyPrice(String entiretyPrice) {
        this.entiretyPrice = entiretyPrice;
    }

    public String getNewCarPrice() {
        return newCarPrice;
    }

    public void setNewCarPrice(String newCarPrice) {
        this.newCarPrice = newCarPrice;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getCarAddress() {
        return carAddress;
    }

    public void setCarAddress(String carAddress) {
        this.carAddress = carAddress;
    }

    public String getPurchaseTax() {
        return purchaseTax;
    }

    public void setPurchaseTax(String purchaseTax) {
        this.purchaseTax = purchaseTax;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getRegistrationCertificate() {
        return registrationCertificate;
    }

    public void setRegistrationCertificate(String registrationCertificate) {
        this.registrationCertificate = registrationCertificate;
    }

    public String getIfAdd() {
        return ifAdd;
    }

    public void setIfAdd(String ifAdd) {
        this.ifAdd = ifAdd;
    }

    public String getCarKeys() {
        return carKeys;
    }

    public void setCarKeys(String carKeys) {
        this.carKeys = carKeys;
    }

    public String getNewCarInvoice() {
        return newCarInvoice;
    }

    public void setNewCarInvoice(String newCarInvoice) {
        this.newCarInvoice = newCarInvoice;
    }

    public String getQualityGuarantee() {
        return qualityGuarantee;
    }

    public void setQualityGuarantee(String qualityGuarantee) {
        this.qualityGuarantee = qualityGuarantee;
    }

    public String getMaintenanceManual() {
        return maintenanceManual;
    }

    public void setMaintenanceManual(String maintenanceManual) {
        this.maintenanceManual = maintenanceManual;
    }

    public String getSali() {
        return sali;
    }

    public void setSali(String sali) {
        this.sali = sali;
    }

    public String getSaliEndDate() {
        return saliEndDate;
    }

    public void setSaliEndDate(String saliEndDate) {
        this.saliEndDate = saliEndDate;
    }

    public String getCommercialInsurance() {
        return commercialInsurance;
    }

    public void setCommercialInsurance(String commercialInsurance) {
        this.commercialInsurance = commercialInsurance;
    }

    public String getCommercialInsuranceEndDate() {
        return commercialInsuranceEndDate;
    }

    public void setCommercialInsuranceEndDate(String commercialInsuranceEndDate) {
        this.commercialInsuranceEndDate = commercialInsuranceEndDate;
    }

    public String getCommercialInsurancePrice() {
        return commercialInsurancePrice;
    }

    public void setCommercialInsurancePrice(String commercialInsurancePrice) {
        this.commercialInsurancePrice = commercialInsurancePrice;
    }

    public String getTransportTax() {
        return transportTax;
    }

    public void setTransportTax(String transportTax) {
        this.transportTax = transportTax;
    }

    public String getTransportTaxEndDate() {
        return transportTaxEndDate;
    }

    public void setTransportTaxEndDate(String transportTaxEndDate) {
        this.transportTaxEndDate = transportTaxEndDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public void setCustomerTel(String customerTel) {
        this.customerTel = customerTel;
    }

    public String getCustomerSource() {
        return customerSource;
    }

    public void setCustomerSource(String customerSource) {
        this.customerSource = customerSource;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
