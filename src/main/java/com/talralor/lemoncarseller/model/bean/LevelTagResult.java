/*
 * Holds a list of LevelTagBean groups. Each group pairs a title with a tag list, a separate
 * selected-tag list, a numeric star value and a list of LevelInfo entries. All members are plain
 * getters and setters with no checks.
 */
package com.talralor.lemoncarseller.model.bean;

import java.util.List;

public class LevelTagResult {
    private List<LevelTagBean> dataList;

    public List<LevelTagBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<LevelTagBean> dataList) {
        this.dataList = dataList;
    }

    public static class LevelTagBean{
        private String title;
        private List<LevelTagInfo> list;
        /**
         * Kept apart from list; nothing here makes selectedTag a subset of list or removes
         * duplicates.
         */
        private List<LevelTagInfo> selectedTag;
        /**
         * Initialised from the float literal 0.5f, which widens to exactly 0.5, so a new bean
         * reads 0.5 until setStar runs. The setter accepts any double.
         */
        private double star = 0.5f;
        private List<LevelInfo> levelList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<LevelTagInfo> getList() {
            return list;
        }

        public void setList(List<LevelTagInfo> list) {
            this.list = list;
        }

        public List<LevelTagInfo> getSelectedTag() {
            return selectedTag;
        }

        public void setSelectedTag(List<LevelTagInfo> selectedTag) {
            this.selectedTag = selectedTag;
        }

        public double getStar() {
            return star;
        }

        public void setStar(double star) {
            this.star = star;
        }

        public List<LevelInfo> getLevelList() {
            return levelList;
        }

        public void setLevelList(List<LevelInfo> levelList) {
            this.levelList = levelList;
        }
    }

}
