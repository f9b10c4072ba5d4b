/*
 * Wraps one row of a multi-type list. Each constructor fixes the row's kind and fills only the
 * data that kind uses. getItemType reports that kind to a BaseRecyclerViewAdapterHelper adapter so
 * it can pick a layout.
 */
package com.talralor.lemoncarseller.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeListAdapterInfo implements MultiItemEntity {
    /**
     * The three kinds are 0, 1 and 2. itemType has no setter, so a row keeps whatever kind its
     * constructor chose.
     */
    public final static int TITLE = 0;
    public final static int DSP = 1;
    public final static int DRAFT = 2;
    private boolean isShow;
    private int itemType;

    private SpCarInfo spCarInfo;
    private AssessInfo assessInfo;
    private int count;
    private String titleType;

    /**
     * Builds a TITLE row; spCarInfo and assessInfo stay null, and isShow starts false.
     */
    public HomeListAdapterInfo(String titleType, int count) {
        this.itemType = TITLE;
        this.count = count;
        this.titleType = titleType;
    }

    /**
     * Builds a DSP row; count stays 0 and titleType stays null.
     */
    public HomeListAdapterInfo(SpCarInfo spCarInfo) {
        this.itemType = DSP;
        this.spCarInfo = spCarInfo;
    }

    public HomeListAdapterInfo(AssessInfo assessInfo) {
        this.itemType = DRAFT;
        this.assessInfo = assessInfo;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public SpCarInfo getSpCarInfo() {
        return spCarInfo;
    }

    /**
     * Setters can store data that does not match itemType, for example a SpCarInfo on a DRAFT row,
     * without changing the kind.
     */
    public void setSpCarInfo(SpCarInfo spCarInfo) {
        this.spCarInfo = spCarInfo;
    }

    public AssessInfo getAssessInfo() {
        return assessInfo;
    }

    public void setAssessInfo(AssessInfo assessInfo) {
        this.assessInfo = assessInfo;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
