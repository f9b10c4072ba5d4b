/*
 * Wraps either a heading or one QcReportBean as a row for a multi-type adapter, which reads
 * getItemType to choose the row layout.
 */
package com.talralor.lemoncarseller.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QcInfo implements MultiItemEntity {
    public final static int TITLE = 1;
    public final static int DATA = 2;
    private int itemType;
    private String title;

    public String getTitle() {
        return title;
    }

    public QcReportInfo.QcReportBean getQcReportBean() {
        return qcReportBean;
    }

    private QcReportInfo.QcReportBean qcReportBean;
    @Override
    public int getItemType() {
        return itemType;
    }

    public QcInfo(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    /**
     * itemType is stored as given, without checking it against TITLE or DATA, so callers must pair
     * DATA with this constructor.
     */
    public QcInfo(int itemType, QcReportInfo.QcReportBean qcReportBean) {
        this.itemType = itemType;
        this.qcReportBean = qcReportBean;
    }

    /**
     * This constructor leaves both title and qcReportBean null.
     */
    public QcInfo(int itemType) {
        this.itemType = itemType;
    }
}
