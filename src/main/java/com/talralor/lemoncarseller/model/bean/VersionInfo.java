/*
 * Holds only a tel string; this class offers no way to set it.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 版本信息（客服电话）
 */
public class VersionInfo {
    private String tel;

    public String getTel() {
        return tel;
    }
}
