/*
 * Holds a vehicle record in three groups (archive data, transfer data and configuration) plus a
 * list of configuration entries. The registration and manufacture dates are longs and mileage is
 * an int, while most other values, including originalPrice and engineCapacity, are Strings. The
 * accessors store and return values directly, so getConfigs hands out the live list and setConfigs
 * keeps the caller's list. The nested Configs type is static and Serializable, so the list and its
 * entries are written along with the record.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CarBaseInfo implements Serializable {

    //  车辆档案信息
    private String autoInfoName;
    private String vehicleAttributionProvince;
    private String vehicleAttributionCity;
    /**
     * beginRegisterDate and manufactureDate read as 0 when never set; this class enforces no unit
     * or format on them.
     */
    private long beginRegisterDate;
    private String color;
    private String vin;
    private long manufactureDate;
    private String originalPrice;
    /**
     * An int, so an unset mileage reads as 0 rather than null and cannot be told apart from a real
     * zero.
     */
    private int mileage;
    private String carNature;
    private String isModification;

    //  过户车辆信息
    private String transmission;
    private String environment;
    private String useNature;
    /**
     * engineCapacity and its unit are separate Strings, so showing a capacity means joining the
     * two; neither is checked against the other.
     */
    private String engineCapacityUnit;
    private String intakeMethod;
    private String engineCapacity;
    private String licenseNumber;

    //  车辆配置信息
    private String vehicleDriver;

    /**
     * Null until setConfigs is called, so code iterating it needs a null check. ArrayList
     * implements Serializable, so the list is written with the record as long as its elements can
     * be.
     */
    private ArrayList<Configs> configs;

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * record.
     */
    public ArrayList<Configs> getConfigs() {
        return configs;
    }

    public void setConfigs(ArrayList<Configs> configs) {
        this.configs = configs;
    }

    public long getBeginRegisterDate() {
        return beginRegisterDate;
    }

    public void setBeginRegisterDate(long beginRegisterDate) {
        this.beginRegisterDate = beginRegisterDate;
    }

    public String getUseNature() {
        return useNature;
    }

    public void setUseNature(String useNature) {
        this.useNature = useNature;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getVehicleDriver() {
        return vehicleDriver;
    }

    public void setVehicleDriver(String vehicleDriver) {
        this.vehicleDriver = vehicleDriver;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getVehicleAttributionProvince() {
        return vehicleAttributionProvince;
    }

    public void setVehicleAttributionProvince(String vehicleAttributionProvince) {
        this.vehicleAttributionProvince = vehicleAttributionProvince;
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

    public String getVehicleAttributionCity() {
        return vehicleAttributionCity;
    }

    public void setVehicleAttributionCity(String vehicleAttributionCity) {
        this.vehicleAttributionCity = vehicleAttributionCity;
    }

    public String getEnvironment() {
        return environment;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public String getAutoInfoName() {
        return autoInfoName;
    }

    public void setAutoInfoName(String autoInfoName) {
        this.autoInfoName = autoInfoName;
    }

    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getEngineCapacityUnit() {
        return engineCapacityUnit;
    }

    public void setEngineCapacityUnit(String engineCapacityUnit) {
        this.engineCapacityUnit = engineCapacityUnit;
    }

    public String getIsModification() {
        return isModification;
    }

    public void setIsModification(String isModification) {
        this.isModification = isModification;
    }

    public long getManufactureDate() {
        return manufactureDate;
    }

    public void setManufactureDate(long manufactureDate) {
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

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    /**
     * Static nested, so an instance holds no reference to an enclosing CarBaseInfo and serializes
     * on its own. Each entry links back to its vehicle only through autoId.
     */
    public static class Configs implements Serializable{
        private String id; //	编号
        private String autoId; //	车辆档案表编号
        private String confTitleId; // 	配置标题编号
        private String confTitleName; // 	标题名字

        public String getConfTitleId() {
            return confTitleId;
        }

        public void setConfTitleId(String confTitleId) {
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

        /**
         * The accessors for confOption appear before the field's declaration, which Java permits
         * because a field's scope covers the whole class body.
         */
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

        /**
         * confOption and confOptionCn are set separately; changing the code does not update the
         * text, so the two can disagree.
         */
        private String confOption; // 0无1有
        private String confOptionCn; // 有或无

    }
}
