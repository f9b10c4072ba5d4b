/*
 * Request body holding one VIN, which is fixed at construction because there is no setter.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * VIN 识别请求体
 */
public class PublishVinData {
    private String vin;

    public PublishVinData(String vin) {
        this.vin = vin;
    }

    public String getVin() {
        return vin;
    }
}
