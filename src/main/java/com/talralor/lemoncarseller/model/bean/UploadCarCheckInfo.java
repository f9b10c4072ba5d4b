/*
 * Collects the selected check items and photos of one class and car before the whole object is
 * submitted; it has setters and no getters, so its values are read only by whatever serializes it.
 */
package com.talralor.lemoncarseller.model.bean;

import java.util.ArrayList;

/**
 * 保存检测项的请求体（整体以 JSON 提交），与返回的 CheckInfo 同名字段：classId、autoId、dataList、photoList。
 */
public class UploadCarCheckInfo {
    /**
     * Field names are the submitted keys; renaming one breaks the match with CheckInfo's names.
     */
    private String classId;
    private String autoId;
    //勾选的检测项
    private ArrayList<UploadCarCheckBean> dataList;
    //检测照片
    private ArrayList<UploadCarCheckPhoto> photoList;

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setAutoId(String autoId) {
        this.autoId = autoId;
    }

    public void setDataList(ArrayList<UploadCarCheckBean> dataList) {
        this.dataList = dataList;
    }

    public void setPhotoList(ArrayList<UploadCarCheckPhoto> photoList) {
        this.photoList = photoList;
    }

    /**
     * 一个勾选的检测项（CheckInfo.CheckOptionInfo 的 id 与 optionsName）。
     */
    public static class UploadCarCheckBean {
        private String id;
        private String optionsName;

        /**
         * Both values are stored as given, with no check for null.
         */
        public UploadCarCheckBean(String id, String optionsName) {
            this.id = id;
            this.optionsName = optionsName;
        }
    }

    /**
     * 一张检测照片，与 CarPhotoBean 相同（photoUrl）。
     */
    public static class UploadCarCheckPhoto extends CarPhotoBean {

        /**
         * Adds no fields; the URL is kept by CarPhotoBean.
         */
        public UploadCarCheckPhoto(String photoUrl) {
            super(photoUrl);
        }
    }
}
