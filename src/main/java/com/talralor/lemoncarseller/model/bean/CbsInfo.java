/*
 * Carries a single appUrl string, which is null when the source omitted it.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 查博士报告
 */
public class CbsInfo {
    private String appUrl;

    public String getAppUrl() {
        return appUrl;
    }
}
