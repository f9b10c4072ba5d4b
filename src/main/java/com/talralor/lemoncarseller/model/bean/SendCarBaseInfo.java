/*
 * Holds one car's base details as strings, in which most dictionary choices carry both a code
 * field and a Cn display-text field. Callers build it with the no-arg constructor and setters, and
 * each setter writes only its own field, so changing a choice means setting both halves. Nothing
 * here checks formats or emptiness. It implements Serializable without a serialVersionUID, so
 * adding, removing or retyping a field makes copies serialized under the old shape unreadable.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;

/**
 * 车辆基本信息（读取与保存共用）；Intent 传递，并整体以 JSON 提交。
 * 与 GetCarBaseInfo 是同一份数据，但这里里程、初登日期都是字符串（调用方用 TextUtils.isEmpty / Long.parseLong），
 * 所以不能继承它。
 */
public class SendCarBaseInfo implements Serializable {
    /**
     * Brand, series and style each have a code field and a Cn text field, both with getters and
     * setters; setting a brand does not clear the series or style, so stale series and style
     * values remain until the caller overwrites them.
     */
    private String autoBrand;
    private String autoBrandCn;
    private String autoSeries;
    private String autoSeriesCn;
    private String autoStyle;
    private String autoStyleCn;
    /**
     * Any caller that turns beginRegisterDate or mileage into a number must rule out null and
     * empty first, because Long.parseLong throws NumberFormatException on both.
     */
    private String beginRegisterDate;
    private String carNatureCn;
    private String carShapeCn;
    /**
     * colorChanged and isModification are stored as strings, not booleans, so any text passes
     * through unchecked.
     */
    private String colorChanged;
    private String colorCn;
    /**
     * engineCapacity and engineCapacityUnit are separate fields, so the number and its unit are
     * set by different setters, and the unit has no getter.
     */
    private String engineCapacity;
    private String environmentCn;
    /**
     * id and autoId are separate identifiers; autoId has only a setter, so Java callers can write
     * it but never read it back.
     */
    private String id;
    private String intakeMethodCn;
    private String isModification;
    /**
     * licenseNumber and vin are stored as given; no length or character check happens here.
     */
    private String licenseNumber;
    private String manufactureDate;
    private String mileage;
    private String oilSupplySystemCn;
    /**
     * originalPrice is text, so any arithmetic on it needs parsing with null and empty handled
     * first.
     */
    private String originalPrice;
    private String transmissionCn;
    private String useNatureCn;
    /**
     * The attribution province and city are independent pairs; setting a new province leaves the
     * old city in place until that pair is overwritten too.
     */
    private String vehicleAttributionCityCn;
    private String vehicleAttributionProvinceCn;
    private String vehicleDriverCn;
    private String vin;
    /**
     * From here on, the fields are the code halves of the Cn pairs; each has a setter but no
     * getter, so Java code outside the class can only write them.
     */
    private String autoId;
    private String carNature;
    private String carShape;
    private String color;
    private String engineCapacityUnit;
    private String environment;
    private String intakeMethod;
    private String oilSupplySystem;
    private String transmission;
    private String useNature;
    private String vehicleAttributionCity;
    private String vehicleAttributionProvince;
    private String vehicleDriver;

    /**
     * Leaves all 40 fields null, and a serialized copy of a partly filled object carries the
     * remaining nulls as well.
     */
    public SendCarBaseInfo() {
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

    public String getCarNatureCn() {
        return carNatureCn;
    }

    public void setCarNatureCn(String carNatureCn) {
        this.carNatureCn = carNatureCn;
    }

    public String getCarShapeCn() {
        return carShapeCn;
    }

    public void setCarShapeCn(String carShapeCn) {
        this.carShapeCn = carShapeCn;
    }

    public String getColorChanged() {
        return colorChanged;
    }

    public void setColorChanged(String colorChanged) {
        this.colorChanged = colorChanged;
    }

    public String getColorCn() {
        return colorCn;
    }

    public void setColorCn(String colorCn) {
        this.colorCn = colorCn;
    }

    public String getEngineCapacity() {
        return engineCapacity;
    }

    public void setEngineCapacity(String engineCapacity) {
        this.engineCapacity = engineCapacity;
    }

    public String getEnvironmentCn() {
        return environmentCn;
    }

    public void setEnvironmentCn(String environmentCn) {
        this.environmentCn = environmentCn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntakeMethodCn() {
        return intakeMethodCn;
    }

    public void setIntakeMethodCn(String intakeMethodCn) {
        this.intakeMethodCn = intakeMethodCn;
    }

    public String getIsModification() {
        return isModification;
    }

    public void setIsModification(String isModification) {
        this.isModification = isModification;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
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

    /**
     * Accepts any text, including an empty string, which a numeric parse would reject.
     */
    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getOilSupplySystemCn() {
        return oilSupplySystemCn;
    }

    public void setOilSupplySystemCn(String oilSupplySystemCn) {
        this.oilSupplySystemCn = oilSupplySystemCn;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getTransmissionCn() {
        return transmissionCn;
    }

    public void setTransmissionCn(String transmissionCn) {
        this.transmissionCn = transmissionCn;
    }

    public String getUseNatureCn() {
        return useNatureCn;
    }

    public void setUseNatureCn(String useNatureCn) {
        this.useNatureCn = useNatureCn;
    }

    public String getVehicleAttributionCityCn() {
        return vehicleAttributionCityCn;
    }

    public void setVehicleAttributionCityCn(String vehicleAttributionCityCn) {
        this.vehicleAttributionCityCn = vehicleAttributionCityCn;
    }

    public String getVehicleAttributionProvinceCn() {
        return vehicleAttributionProvinceCn;
    }

    public void setVehicleAttributionProvinceCn(String vehicleAttributionProvinceCn) {
        this.vehicleAttributionProvinceCn = vehicleAttributionProvinceCn;
    }

    public String getVehicleDriverCn() {
        return vehicleDriverCn;
    }

    public void setVehicleDriverCn(String vehicleDriverCn) {
        this.vehicleDriverCn = vehicleDriverCn;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    /**
     * Sets the identifier that only this setter touches; id is left unchanged.
     */
    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public void setCarShape(String carShape) {
        this.carShape = carShape;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setEngineCapacityUnit(String engineCapacityUnit) {
        this.engineCapacityUnit = engineCapacityUnit;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setIntakeMethod(String intakeMethod) {
        this.intakeMethod = intakeMethod;
    }

    public void setOilSupplySystem(String oilSupplySystem) {
        this.oilSupplySystem = oilSupplySystem;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public void setUseNature(String useNature) {
        this.useNature = useNature;
    }

    public void setVehicleAttributionCity(String vehicleAttributionCity) {
        this.vehicleAttributionCity = vehicleAttributionCity;
    }

    /**
     * Writes only the code half; vehicleAttributionProvinceCn keeps its old text until
     * setVehicleAttributionProvinceCn is also called.
     */
    public void setVehicleAttributionProvince(String vehicleAttributionProvince) {
        this.vehicleAttributionProvince = vehicleAttributionProvince;
    }

    public void setVehicleDriver(String vehicleDriver) {
        this.vehicleDriver = vehicleDriver;
    }
}
