/*
 * Holds only the code string from the VIN order; nothing here sets it.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * VIN 查询下单结果
 */
public class VinCheckInfo {
    private String code;

    public String getCode() {
        return code;
    }
}
