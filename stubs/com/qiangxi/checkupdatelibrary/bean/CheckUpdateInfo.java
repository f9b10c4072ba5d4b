// Stand-in for CheckUpdateLibrary (com.qiangxi.checkupdatelibrary): the update-check bean filled by Gson from the server; written from this app's callers.
package com.qiangxi.checkupdatelibrary.bean;

/**
 * 版本更新信息。字段名即 JSON 键：newAppVersionCode（版本号文本，如 "1.2.0"）、newAppSize（MB）、
 * newAppUrl、newAppReleaseTime、newAppUpdateDesc、isForceUpdate（1 为强制更新）。
 */
public class CheckUpdateInfo {

    private String newAppVersionCode;
    private float newAppSize;
    private String newAppUrl;
    private String newAppReleaseTime;
    private String newAppUpdateDesc;
    private int isForceUpdate;

    public String getNewAppVersionCode() {
        return newAppVersionCode;
    }

    public float getNewAppSize() {
        return newAppSize;
    }

    public String getNewAppUrl() {
        return newAppUrl;
    }

    public String getNewAppReleaseTime() {
        return newAppReleaseTime;
    }

    public String getNewAppUpdateDesc() {
        return newAppUpdateDesc;
    }

    public int getIsForceUpdate() {
        return isForceUpdate;
    }
}
