/*
 * Holds one detail row as a name and a value, both of which can be replaced through their setters.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 详情页的一行：名称 + 值
 */
public class PgItem {
    private String name;
    private String value;
    /**
     * Neither value2 nor showMore has a setter or a constructor parameter, so rows built with the
     * constructor always have value2 null and showMore false.
     */
    private String value2; //第二列的值，null 时不显示
    private boolean showMore; //是否显示"更多"

    public PgItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue2() {
        return value2;
    }

    public boolean isShowMore() {
        return showMore;
    }
}
