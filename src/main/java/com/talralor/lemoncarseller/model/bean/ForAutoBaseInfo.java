/*
 * Groups nine dictionary lists, each made of ForAutoBaseBean entries with an id, a name and a
 * value. The getters return the stored lists themselves rather than copies, so a caller that
 * modifies a returned list also changes this object; a list that was never filled stays null.
 */
package com.talralor.lemoncarseller.model.bean;

import java.util.List;

/**
 * 车辆基础数据字典
 */
public class ForAutoBaseInfo {
    /**
     * None of these lists is guaranteed to be non-empty, so a picker built on any one of them must
     * cope with both null and zero entries.
     */
    private List<ForAutoBaseBean> AUTO_BSX_; //变速箱
    private List<ForAutoBaseBean> AUTO_CHX_; //车身形式
    private List<ForAutoBaseBean> AUTO_CLXZ_; //车辆性质
    private List<ForAutoBaseBean> AUTO_GYXT_; //供油系统
    private List<ForAutoBaseBean> AUTO_JQFS_; //进气方式
    private List<ForAutoBaseBean> AUTO_PFBZ_; //排放标准
    private List<ForAutoBaseBean> AUTO_QDXS_; //驱动形式
    private List<ForAutoBaseBean> AUTO_SYXZ_; //使用性质
    private List<ForAutoBaseBean> AUTO_YS_; //颜色

    public List<ForAutoBaseBean> getAUTO_BSX_() {
        return AUTO_BSX_;
    }

    public List<ForAutoBaseBean> getAUTO_CHX_() {
        return AUTO_CHX_;
    }

    public List<ForAutoBaseBean> getAUTO_CLXZ_() {
        return AUTO_CLXZ_;
    }

    public List<ForAutoBaseBean> getAUTO_GYXT_() {
        return AUTO_GYXT_;
    }

    public List<ForAutoBaseBean> getAUTO_JQFS_() {
        return AUTO_JQFS_;
    }

    public List<ForAutoBaseBean> getAUTO_PFBZ_() {
        return AUTO_PFBZ_;
    }

    public List<ForAutoBaseBean> getAUTO_QDXS_() {
        return AUTO_QDXS_;
    }

    public List<ForAutoBaseBean> getAUTO_SYXZ_() {
        return AUTO_SYXZ_;
    }

    public List<ForAutoBaseBean> getAUTO_YS_() {
        return AUTO_YS_;
    }

    /**
     * Each entry carries three strings; nothing here checks that id or value is unique within its
     * list.
     */
    public static class ForAutoBaseBean {
        private String id;
        private String name;
        private String value;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }
}
