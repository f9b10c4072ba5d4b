/*
 * Holds one int flag; an absent value leaves the Java default of 0.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 查询权限：isRole == 1 有权限
 */
public class CheckRoleInfo {
    private int isRole;

    public int getIsRole() {
        return isRole;
    }
}
