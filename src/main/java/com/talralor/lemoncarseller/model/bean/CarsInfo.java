/*
 * Describes one car model by id, short name, full name and years, all as strings; years stays
 * text, so any numeric use needs parsing first.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 车型
 */
public class CarsInfo {
    private String modelId;
    private String modelName;
    private String modelNameFull;
    private String years;

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModelNameFull() {
        return modelNameFull;
    }

    public String getYears() {
        return years;
    }
}
