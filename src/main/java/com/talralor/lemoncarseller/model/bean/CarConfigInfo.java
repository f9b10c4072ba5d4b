/*
 * One configuration entry from getCarConfigInfo. id, title and optionSize are read-only, while
 * confOption and confOptionCn each have a setter. Nothing here keeps those two in step, so a
 * caller must update both before the item goes to saveCarConfigInfo.
 */
package com.talralor.lemoncarseller.model.bean;

import java.io.Serializable;

/**
 * 车辆配置项
 */
public class CarConfigInfo implements Serializable {
    private int id;
    private String title;
    private String confOption;
    private String confOptionCn;
    private int optionSize; //可选项个数

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getConfOption() {
        return confOption;
    }

    public void setConfOption(String confOption) {
        this.confOption = confOption;
    }

    public String getConfOptionCn() {
        return confOptionCn;
    }

    public void setConfOptionCn(String confOptionCn) {
        this.confOptionCn = confOptionCn;
    }

    public int getOptionSize() {
        return optionSize;
    }
}
