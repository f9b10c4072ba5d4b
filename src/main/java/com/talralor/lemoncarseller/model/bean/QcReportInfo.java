/*
 * Holds a quality-check report as a tree of plain holders: a frame section split into front and
 * back item lists, an appearance list, a metal-plate list, and any number of named groups of other
 * items. Every leaf is a QcReportBean carrying a name, two numeric class fields, a damage type
 * code, a result text and its photos. No member checks or copies anything, so getters hand back
 * the very list that was set, and a list never set reads as null. Only QcReportImage implements
 * Serializable, so the enclosing types cannot go through Java serialization as they stand.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class QcReportInfo {

    /**
     * The frame section sits one level deeper than the other sections, so callers reach its items
     * through getFrontList or getBackList rather than directly.
     */
    private FrameworkData frameworkData;
    private ArrayList<QcReportBean> appearanceList;
    private ArrayList<OtherReportBean> otherList;
    private ArrayList<QcReportBean> metalPlateList;

    public FrameworkData getFrameworkData() {
        return frameworkData;
    }

    public void setFrameworkData(FrameworkData frameworkData) {
        this.frameworkData = frameworkData;
    }

    public ArrayList<QcReportBean> getMetalPlateList() {
        return metalPlateList;
    }

    public void setMetalPlateList(ArrayList<QcReportBean> metalPlateList) {
        this.metalPlateList = metalPlateList;
    }

    public ArrayList<QcReportBean> getAppearanceList() {
        return appearanceList;
    }

    public void setAppearanceList(ArrayList<QcReportBean> appearanceList) {
        this.appearanceList = appearanceList;
    }

    public ArrayList<OtherReportBean> getOtherList() {
        return otherList;
    }

    public void setOtherList(ArrayList<OtherReportBean> otherList) {
        this.otherList = otherList;
    }

    /**
     * Splits the frame items into a front list and a back list; either may be null if the source
     * gave none.
     */
    public static class FrameworkData {
        private ArrayList<QcReportBean> frontList;
        private ArrayList<QcReportBean> backList;

        public ArrayList<QcReportBean> getBackList() {
            return backList;
        }

        public void setBackList(ArrayList<QcReportBean> backList) {
            this.backList = backList;
        }

        public ArrayList<QcReportBean> getFrontList() {
            return frontList;
        }

        public void setFrontList(ArrayList<QcReportBean> frontList) {
            this.frontList = frontList;
        }
    }

    /**
     * Pairs a group label with its items, which lets otherList hold any number of labelled groups
     * instead of one fixed field per group.
     */
    public static class OtherReportBean {

        private String className;
        private ArrayList<QcReportBean> classList;

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public ArrayList<QcReportBean> getClassList() {
            return classList;
        }

        public void setClassList(ArrayList<QcReportBean> classList) {
            this.classList = classList;
        }
    }

    /**
     * One checked item shared by every section, whether frame, appearance, metal plate or an other
     * group.
     */
    public static class QcReportBean {

        private String name;
        private int classNo;


        private String resultDescribe;
        private int classId;
        /**
         * A bare int code; nothing in this file gives its values a meaning, and an unset value
         * reads as 0.
         */
        private int damagedType;
        /**
         * Null until set, so code that shows photos must handle a missing list as well as an empty
         * one.
         */
        private ArrayList<QcReportImage> photoList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getClassNo() {
            return classNo;
        }

        public void setClassNo(int classNo) {
            this.classNo = classNo;
        }

        public ArrayList<QcReportImage> getPhotoList() {
            return photoList;
        }

        public void setPhotoList(ArrayList<QcReportImage> photoList) {
            this.photoList = photoList;
        }

        public String getResultDescribe() {
            return resultDescribe;
        }

        public void setResultDescribe(String resultDescribe) {
            this.resultDescribe = resultDescribe;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public int getDamagedType() {
            return damagedType;
        }

        public void setDamagedType(int damagedType) {
            this.damagedType = damagedType;
        }
    }

    /**
     * The only type here that implements Serializable; its id is kept as a String, not a number.
     */
    public static class QcReportImage implements Serializable {

        private String url;
        private String id;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
