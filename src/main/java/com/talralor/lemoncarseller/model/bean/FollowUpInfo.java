/*
 * Holds one follow-up record as plain fields with getters and setters: ids, users, content and
 * creation time as Strings, and the result as an int.
 */
package com.talralor.lemoncarseller.model.bean;

public class FollowUpInfo {

    private String createTime;
    private String content;
    private String assessId;
    private String followUser;
    private String createUser;
    /**
     * followResult is a primitive int, so an unset result reads 0, and which numbers are valid is
     * not checked here.
     */
    private int followResult;

    public String getAssessId() {
        return assessId;
    }

    public void setAssessId(String assessId) {
        this.assessId = assessId;
    }

    public String getFollowUser() {
        return followUser;
    }

    public void setFollowUser(String followUser) {
        this.followUser = followUser;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public int getFollowResult() {
        return followResult;
    }

    public void setFollowResult(int followResult) {
        this.followResult = followResult;
    }

    /**
     * createTime is a String, so no date parsing or ordering is done by this class.
     */
    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
