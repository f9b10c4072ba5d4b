/*
 * Carries one recognized VIN string, which is read-only and null when absent.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * VIN 识别结果
 */
public class OCRVinInfo {
    private String vin;

    public String getVin() {
        return vin;
    }
}
