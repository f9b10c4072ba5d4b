/*
 * Holds one CheckInfo record with three nested lists: optionsList of CheckOptionInfo, dataList of
 * CheckData and photoList of CarPhotoBean. Accessors only store and return fields, and the list
 * getters hand back the stored ArrayList itself, so changes made through a returned list show up
 * in the bean. Instances need a className at construction, since no no-argument constructor is
 * declared.
 */
package com.talralor.lemoncarseller.model.bean;

import java.util.ArrayList;

public class CheckInfo {

    /**
     * Kept as a long, unlike the String times in the list bean; unset, it reads 0.
     */
    private long createTime;
    private String id;
    private String pId;
    private String isDel;
    private String positionType;
    private String isClose;
    /**
     * An unset sort reads as 0 and cannot be told apart from an explicit 0.
     */
    private int sort;
    private long editTime;
    /**
     * optionsList, dataList and photoList start null and stay null until set, so each caller must
     * null-check them before iterating.
     */
    private ArrayList<CheckOptionInfo> optionsList;
    private ArrayList<CheckData> dataList;
    private String className;
    private String createManager;
    private String editManager;
    private ArrayList<CarPhotoBean> photoList;

    public String getIsClose() {
        return isClose;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    public ArrayList<CarPhotoBean> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(ArrayList<CarPhotoBean> photoList) {
        this.photoList = photoList;
    }

    /**
     * Leaves id and every other field at its default value: null for references and 0 for numbers.
     */
    public CheckInfo(String className) {
        this.className = className;
    }

    /**
     * Sets id as well, but all three lists are still null afterwards.
     */
    public CheckInfo(String id, String className) {
        this.id = id;
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsDel() {
        return isDel;
    }

    public void setIsDel(String isDel) {
        this.isDel = isDel;
    }

    public String getCreateManager() {
        return createManager;
    }

    public void setCreateManager(String createManager) {
        this.createManager = createManager;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public String getEditManager() {
        return editManager;
    }

    public void setEditManager(String editManager) {
        this.editManager = editManager;
    }

    public long getEditTime() {
        return editTime;
    }

    public void setEditTime(long editTime) {
        this.editTime = editTime;
    }

    public ArrayList<CheckOptionInfo> getOptionsList() {
        return optionsList;
    }

    public void setOptionsList(ArrayList<CheckOptionInfo> optionsList) {
        this.optionsList = optionsList;
    }

    public ArrayList<CheckData> getDataList() {
        return dataList;
    }

    public void setDataList(ArrayList<CheckData> dataList) {
        this.dataList = dataList;
    }

    /**
     * Element type of optionsList. Flags such as isDefault, ifChecked, ifMustPhoto and isClose are
     * kept as raw String values, so any test on them must compare the string form the data
     * carries.
     */
    public static class CheckOptionInfo {

        private long createTime;
        /**
         * Holds whole numbers only; unset, it reads 0.
         */
        private int deductMarks;
        private String id;
        private String isDel;
        private String detectionType;
        /**
         * Each code field and its Cn counterpart are independent, so setting detectionType does
         * not update detectionTypeCn, and damagedType does not update damagedTypeCn.
         */
        private String detectionTypeCn;
        private int classId;
        private String isDefault;
        private String damagedType;
        private String damagedTypeCn;
        private int sort;
        private String ifChecked;
        private long editTime;
        private String ifMustPhoto;
        /**
         * editManager and createManager are typed Object here, so whatever value is assigned is
         * kept as it is, and callers must test its runtime type before casting; CheckInfo itself
         * types the same names as String.
         */
        private Object editManager;
        private String optionsName;
        private Object createManager;
        private String isClose;

        public String getIsClose() {
            return isClose;
        }

        public void setIsClose(String isClose) {
            this.isClose = isClose;
        }

        public Object getCreateManager() {
            return createManager;
        }

        public void setCreateManager(Object createManager) {
            this.createManager = createManager;
        }

        public String getOptionsName() {
            return optionsName;
        }

        public void setOptionsName(String optionsName) {
            this.optionsName = optionsName;
        }

        public Object getEditManager() {
            return editManager;
        }

        public void setEditManager(Object editManager) {
            this.editManager = editManager;
        }

        public String getIfMustPhoto() {
            return ifMustPhoto;
        }

        public void setIfMustPhoto(String ifMustPhoto) {
            this.ifMustPhoto = ifMustPhoto;
        }

        public long getEditTime() {
            return editTime;
        }

        public void setEditTime(long editTime) {
            this.editTime = editTime;
        }

        /**
         * Returns the flag string as stored, or null when it was never set, a case callers need to
         * handle apart from any explicit value.
         */
        public String getIfChecked() {
            return ifChecked;
        }

        public void setIfChecked(String ifChecked) {
            this.ifChecked = ifChecked;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getDamagedType() {
            return damagedType;
        }

        public void setDamagedType(String damagedType) {
            this.damagedType = damagedType;
        }

        public String getDamagedTypeCn() {
            return damagedTypeCn;
        }

        public void setDamagedTypeCn(String damagedTypeCn) {
            this.damagedTypeCn = damagedTypeCn;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public String getDetectionType() {
            return detectionType;
        }

        public void setDetectionType(String detectionType) {
            this.detectionType = detectionType;
        }

        public String getDetectionTypeCn() {
            return detectionTypeCn;
        }

        public void setDetectionTypeCn(String detectionTypeCn) {
            this.detectionTypeCn = detectionTypeCn;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getDeductMarks() {
            return deductMarks;
        }

        public void setDeductMarks(int deductMarks) {
            this.deductMarks = deductMarks;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored flag string unchanged; nothing here turns it into a boolean.
         */
        public String getIsDel() {
            return isDel;
        }

        public void setIsDel(String isDel) {
            this.isDel = isDel;
        }

    }



    /**
     * Element type of dataList. Its numeric ids are primitives, so absent values read 0, while
     * decreasedScore, editManager and editTime are Object and may hold any type or null.
     */
    public static class CheckData {

        private int classId;
        private Object decreasedScore;
        private Object editManager;
        private long createTime;
        private int optionsId;
        private long autoId;
        private String problemDescription;
        /**
         * Typed Object, unlike the long editTime of CheckInfo and CheckOptionInfo, so it can be
         * null and must be cast only after a type check.
         */
        private Object editTime;
        private long id;
        private String createManager;

        public String getCreateManager() {
            return createManager;
        }

        public void setCreateManager(String createManager) {
            this.createManager = createManager;
        }

        public int getClassId() {
            return classId;
        }

        public void setClassId(int classId) {
            this.classId = classId;
        }

        public Object getDecreasedScore() {
            return decreasedScore;
        }

        public void setDecreasedScore(Object decreasedScore) {
            this.decreasedScore = decreasedScore;
        }

        public Object getEditManager() {
            return editManager;
        }

        public void setEditManager(Object editManager) {
            this.editManager = editManager;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getOptionsId() {
            return optionsId;
        }

        public void setOptionsId(int optionsId) {
            this.optionsId = optionsId;
        }

        /**
         * autoId is a long, so it holds values beyond the int range that optionsId and classId
         * cannot; unset, it reads 0.
         */
        public long getAutoId() {
            return autoId;
        }

        public void setAutoId(long autoId) {
            this.autoId = autoId;
        }

        /**
         * Null until set; no length or content check is done.
         */
        public String getProblemDescription() {
            return problemDescription;
        }

        public void setProblemDescription(String problemDescription) {
            this.problemDescription = problemDescription;
        }

        /**
         * Returns the raw Object; for example, a caller expecting a number must check instanceof
         * Number before calling longValue on it.
         */
        public Object getEditTime() {
            return editTime;
        }

        public void setEditTime(Object editTime) {
            this.editTime = editTime;
        }

        /**
         * Returns 0 when no id was set, since the field is a primitive long.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }
    }
}
