/*
 * Holds one log entry: a user name, a message and two long time values; nothing here assigns them,
 * so unset fields read as null or 0.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 车辆跟踪日志
 */
public class CarLogInfo {
    private String userName;
    private String logMsg;
    private long createTime;
    private long time;

    public String getUserName() {
        return userName;
    }

    public String getLogMsg() {
        return logMsg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getTime() {
        return time;
    }
}
