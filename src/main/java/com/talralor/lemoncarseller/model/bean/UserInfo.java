/*
 * Profile of the logged-in user, with department, role, contact data and the login token,
 * Serializable as a whole. Every field is read-only through this class except the user photo,
 * which can be replaced.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;

/**
 * 登录用户；登录结果带 token，整体缓存在 CacheUtils
 */
public class UserInfo implements Serializable {
    private String departmentId;
    private String departmentName;
    private String id;
    private String roleName;
    /**
     * The only numeric field; it reads 0 if never assigned.
     */
    private int roleTypeId;
    private String roleTypeName;
    private String token;
    private String userName;
    private String userPhone;
    private String userPhoto;

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getId() {
        return id;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleTypeId() {
        return roleTypeId;
    }

    public String getRoleTypeName() {
        return roleTypeName;
    }

    public String getToken() {
        return token;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    /**
     * The only setter, so a cached instance can take a new photo while the token and role stay as
     * received.
     */
    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
