/*
 * Holds one car's base record as a plain mutable bean. Each private field is reached only through
 * its own getter and setter, and none of them converts, validates or derives a value. Most fields
 * appear twice, once under a plain name and once under the same name ending in Cn. The class never
 * keeps such a pair in step, so whoever fills it must set both. The nested ConfDetailsBean
 * describes one configuration entry, and the outer object holds a list of them in confDetails.
 * Nothing is final and no method is synchronized, so an instance shared across threads needs
 * outside coordination.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Has no explicit constructor, so only the implicit no-argument one exists. A fresh instance has
 * every String and the list set to null, with mileage and beginRegisterDate at 0.
 */
public class GetCarBaseInfo {

    /**
     * These plain-named fields, such as autoBrand through carNature, sit beside later fields with
     * the same name plus Cn. A getter for one never falls back to the other, so either can be null
     * while its partner is set.
     */
    private String autoBrand;
    private String autoSeries;
    private String autoStyle;
    private String environment;
    /**
     * vin and licenseNumber are kept as free text; no length, character set or format is checked
     * on set.
     */
    private String vin;
    private String licenseNumber;
    private String color;
    private String transmission;
    private String oilSupplySystem;
    private String intakeMethod;
    /**
     * manufactureDate is text, while beginRegisterDate below is a long, so the two date-like
     * values use different forms and are never converted into each other here.
     */
    private String manufactureDate;
    /**
     * originalPrice, engineCapacity and engineCapacityUnit are Strings, so any arithmetic or
     * comparison needs the caller to parse them. The capacity and its unit are stored apart and
     * must be read together.
     */
    private String originalPrice;
    private String engineCapacity;
    private String engineCapacityUnit;
    private String carShape;
    private String vehicleDriver;
    private String useNature;
    private String carNature;
    /**
     * A primitive int, so an unset value reads as 0 rather than null and cannot be told apart from
     * a real zero. The setter accepts negatives, and the range tops out at Integer.MAX_VALUE.
     */
    private int mileage;
    /**
     * A primitive long that reads 0 when never set; its setter checks nothing about the value.
     */
    private long beginRegisterDate;
    private String vehicleAttributionProvince;
    private String vehicleAttributionCity;
    /**
     * isModification and colorChanged are Strings rather than booleans. They hold whatever text
     * was set, including null, and any yes/no reading depends on the caller's own comparison.
     */
    private String isModification;
    private String remark;
    /**
     * updateTime and createTime are stored as text, not parsed dates.
     */
    private String updateTime;
    private String remarkPhoto;
    private String colorChanged;
    /**
     * id and autoId are separate fields. Nothing here ties them to each other or to the id and
     * autoId carried by each ConfDetailsBean.
     */
    private String id;
    private String autoInfoName;
    private String autoId;
    private String autoStyleCn;
    private String environmentCn;
    private String transmissionCn;
    private String updateUser;
    private String createUser;
    private String carNatureCn;
    private String useNatureCn;
    private String oilSupplySystemCn;
    private String intakeMethodCn;
    private String vehicleDriverCn;
    private String autoSeriesCn;
    private String autoBrandCn;
    private String vehicleAttributionProvinceCn;
    private String vehicleAttributionCityCn;
    private String carShapeCn;
    private String colorCn;
    private String createTime;

    /**
     * Null until setConfDetails is called; the class never creates an empty list itself.
     */
    private List<ConfDetailsBean> confDetails;

    /**
     * Accessors are not ordered like the fields, but each getter and setter touches exactly one
     * field.
     */
    public String getVehicleAttributionCityCn() {
        return vehicleAttributionCityCn;
    }

    public void setVehicleAttributionCityCn(String vehicleAttributionCityCn) {
        this.vehicleAttributionCityCn = vehicleAttributionCityCn;
    }

    public String getEnvironmentCn() {
        return environmentCn;
    }

    public void setEnvironmentCn(String environmentCn) {
        this.environmentCn = environmentCn;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getAutoId() {
        return autoId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public String getCarNatureCn() {
        return carNatureCn;
    }

    public void setCarNatureCn(String carNatureCn) {
        this.carNatureCn = carNatureCn;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAutoSeriesCn() {
        return autoSeriesCn;
    }

    public void setAutoSeriesCn(String autoSeriesCn) {
        this.autoSeriesCn = autoSeriesCn;
    }

    public String getVehicleAttributionCity() {
        return vehicleAttributionCity;
    }

    public void setVehicleAttributionCity(String vehicleAttributionCity) {
        this.vehicleAttributionCity = vehicleAttributionCity;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getAutoInfoName() {
        return autoInfoName;
    }

    public void setAutoInfoName(String autoInfoName) {
        this.autoInfoName = autoInfoName;
    }

    public String getOilSupplySystem() {
        return oilSupplySystem;
    }

    public void setOilSupplySystem(String oilSupplySystem) {
        this.oilSupplySystem = oilSupplySystem;
    }

    public String getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(String manufactureDate) {
        this.manufactureDate = manufactureDate;
    }

    public String getIntakeMethod() {
        return intakeMethod;
    }

    public void setIntakeMethod(String intakeMethod) {
        this.intakeMethod = intakeMethod;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAutoSeries() {
        return autoSeries;
    }

    public void setAutoSeries(String autoSeries) {
        this.autoSeries = autoSeries;
    }

    public String getAutoStyleCn() {
        return autoStyleCn;
    }

    public void setAutoStyleCn(String autoStyleCn) {
        this.autoStyleCn = autoStyleCn;
    }

    public String getAutoStyle() {
        return autoStyle;
    }

    public void setAutoStyle(String autoStyle) {
        this.autoStyle = autoStyle;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public String getColorChanged() {
        return colorChanged;
    }

    public void setColorChanged(String colorChanged) {
        this.colorChanged = colorChanged;
    }

    public String getTransmissionCn() {
        return transmissionCn;
    }

    public void setTransmissionCn(String transmissionCn) {
        this.transmissionCn = transmissionCn;
    }

    public long getBeginRegisterDate() {
        return beginRegisterDate;
    }

    public void setBeginRegisterDate(long beginRegisterDate) {
        this.beginRegisterDate = beginRegisterDate;
    }

    public String getVehicleDriver() {
        return vehicleDriver;
    }

    public void setVehicleDriver(String vehicleDriver) {
        this.vehicleDriver = vehicleDriver;
    }

    public String getUseNature() {
        return useNature;
    }

    public void setUseNature(String useNature) {
        this.useNature = useNature;
    }

    public String getVehicleDriverCn() {
        return vehicleDriverCn;
    }

    public void setVehicleDriverCn(String vehicleDriverCn) {
        this.vehicleDriverCn = vehicleDriverCn;
    }

    public String getAutoBrandCn() {
        return autoBrandCn;
    }

    public void setAutoBrandCn(String autoBrandCn) {
        this.autoBrandCn = autoBrandCn;
    }

    public String getRemarkPhoto() {
        return remarkPhoto;
    }

    public void setRemarkPhoto(String remarkPhoto) {
        this.remarkPhoto = remarkPhoto;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getVehicleAttributionProvince() {
        return vehicleAttributionProvince;
    }

    public void setVehicleAttributionProvince(String vehicleAttributionProvince) {
        this.vehicleAttributionProvince = vehicleAttributionProvince;
    }

    public String getUseNatureCn() {
        return useNatureCn;
    }

    public void setUseNatureCn(String useNatureCn) {
        this.useNatureCn = useNatureCn;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCarNature() {
        return carNature;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public String getOilSupplySystemCn() {
        return oilSupplySystemCn;
    }

    public void setOilSupplySystemCn(String oilSupplySystemCn) {
        this.oilSupplySystemCn = oilSupplySystemCn;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getAutoBrand() {
        return autoBrand;
    }

    public void setAutoBrand(String autoBrand) {
        this.autoBrand = autoBrand;
    }

    public String getEngineCapacityUnit() {
        return engineCapacityUnit;
    }

    public void setEngineCapacityUnit(String engineCapacityUnit) {
        this.engineCapacityUnit = engineCapacityUnit;
    }

    public String getIntakeMethodCn() {
        return intakeMethodCn;
    }

    public void setIntakeMethodCn(String intakeMethodCn) {
        this.intakeMethodCn = intakeMethodCn;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getColorCn() {
        return colorCn;
    }

    public void setColorCn(String colorCn) {
        this.colorCn = colorCn;
    }

    public String getIsModification() {
        return isModification;
    }

    public void setIsModification(String isModification) {
        this.isModification = isModification;
    }

    public String getCarShape() {
        return carShape;
    }

    public void setCarShape(String carShape) {
        this.carShape = carShape;
    }

    public String getVehicleAttributionProvinceCn() {
        return vehicleAttributionProvinceCn;
    }

    public void setVehicleAttributionProvinceCn(String vehicleAttributionProvinceCn) {
        this.vehicleAttributionProvinceCn = vehicleAttributionProvinceCn;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCarShapeCn() {
        return carShapeCn;
    }

    public void setCarShapeCn(String carShapeCn) {
        this.carShapeCn = carShapeCn;
    }

    /**
     * Returns the stored List reference, not a copy. Edits made through the result change this
     * object's contents, and the result may be null.
     */
    public List<ConfDetailsBean> getConfDetails() {
        return confDetails;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show up here;
     * passing null clears it.
     */
    public void setConfDetails(List<ConfDetailsBean> confDetails) {
        this.confDetails = confDetails;
    }

    /**
     * Static nested, so it can be built without any GetCarBaseInfo instance. It implements
     * Serializable while the outer class does not, and every field is a String or int, which Java
     * serialization writes directly.
     */
    public static class ConfDetailsBean implements Serializable {

        /**
         * A primitive int that reads 0 when never set. confTitleName is a separate String, and the
         * bean does not keep the two consistent.
         */
        private int confTitleId;
        private String id;
        private String confTitleName;
        /**
         * confOption and confOptionCn follow the outer class's paired pattern: two independent
         * Strings, each null until its own setter runs.
         */
        private String confOption;
        /**
         * Independent of the enclosing record's autoId; nothing here checks that the two match.
         */
        private String autoId;
        private String confOptionCn;
        public int getConfTitleId() {
            return confTitleId;
        }

        public void setConfTitleId(int confTitleId) {
            this.confTitleId = confTitleId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getConfTitleName() {
            return confTitleName;
        }

        public void setConfTitleName(String confTitleName) {
            this.confTitleName = confTitleName;
        }

        public String getConfOption() {
            return confOption;
        }

        public void setConfOption(String confOption) {
            this.confOption = confOption;
        }

        public String getAutoId() {
            return autoId;
        }

        public void setAutoId(String autoId) {
            this.autoId = autoId;
        }

        public String getConfOptionCn() {
            return confOptionCn;
        }

        public void setConfOptionCn(String confOptionCn) {
            this.confOptionCn = confOptionCn;
        }


    }
}
