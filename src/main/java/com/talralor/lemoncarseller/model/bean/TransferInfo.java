/*
 * Transfer status, destination, auth message and a log of handled steps with time and photo; no
 * method here sets any field.
 */
package com.talralor.lemoncarseller.model.bean;

import java.util.List;

/**
 * 过户信息
 */
public class TransferInfo {
    private int status;
    private String moveToWhere;
    private String authMsg;
    /**
     * Null unless filled from outside, since nothing in this class creates the list.
     */
    private List<TransferBean> logList;

    public int getStatus() {
        return status;
    }

    public String getMoveToWhere() {
        return moveToWhere;
    }

    public String getAuthMsg() {
        return authMsg;
    }

    public List<TransferBean> getLogList() {
        return logList;
    }

    public static class TransferBean {
        private String handleTime;
        private String photo;

        public String getHandleTime() {
            return handleTime;
        }

        public String getPhoto() {
            return photo;
        }
    }
}
