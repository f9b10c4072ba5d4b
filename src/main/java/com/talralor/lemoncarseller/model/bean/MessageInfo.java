/*
 * Holds a message count and a list of MessageBean entries; count is stored separately and is never
 * derived from the list size.
 */
package com.talralor.lemoncarseller.model.bean;

import java.util.List;

/**
 * 消息列表
 */
public class MessageInfo {
    private int count;
    private List<MessageBean> list;

    public int getCount() {
        return count;
    }

    public List<MessageBean> getList() {
        return list;
    }

    public static class MessageBean {
        private String id;
        private String title;
        private String content;
        private String pushTime;
        /**
         * isRead is the only field with a setter, so it is the one value callers can change after
         * parsing; this class sends that change nowhere.
         */
        private String isRead; //"1" 未读，"2" 已读
        /**
         * openObjType and openObjId are read as a pair; both are strings, so a type check here
         * compares text, not numbers.
         */
        private String openObjType; //1-4
        private String openObjId;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getPushTime() {
            return pushTime;
        }

        public String getIsRead() {
            return isRead;
        }

        public void setIsRead(String isRead) {
            this.isRead = isRead;
        }

        public String getOpenObjType() {
            return openObjType;
        }

        public String getOpenObjId() {
            return openObjId;
        }
    }
}
