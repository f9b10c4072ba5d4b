/*
 * Holds a car series id and its name; both are set once by the constructor and no method changes
 * them afterwards.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 车系
 */
public class SeriesInfo {
    private String seriesId;
    private String seriesName;

    public SeriesInfo(String seriesId, String seriesName) {
        this.seriesId = seriesId;
        this.seriesName = seriesName;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }
}
