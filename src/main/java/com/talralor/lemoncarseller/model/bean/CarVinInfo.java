/*
 * Wraps the list of car styles found for a VIN; the list stays null when not filled, so callers
 * check it before iterating.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * VIN 查询出的车型列表
 */
public class CarVinInfo {
    private List<StyleListBean> styleList;

    public List<StyleListBean> getStyleList() {
        return styleList;
    }

    /**
     * DrivingInfo 也持有它（Intent 传递），所以可序列化
     */
    public static class StyleListBean implements Serializable {
        private String autoStyle;
        private String autoStyleCn;

        public String getAutoStyle() {
            return autoStyle;
        }

        public String getAutoStyleCn() {
            return autoStyleCn;
        }
    }
}
