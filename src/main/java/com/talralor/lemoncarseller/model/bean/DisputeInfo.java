/*
 * Pairs a display name with a value string; both are read-only here and may be null.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 争议类型
 */
public class DisputeInfo {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
