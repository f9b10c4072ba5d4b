/*
 * Describes one rating tag by id, title and star value, all fixed by the constructor because there
 * are no setters; star is a double, so fractional scores fit.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 评价标签
 */
public class LevelTagInfo {
    private String tagId;
    private String title;
    private double star;

    public LevelTagInfo(String tagId, String title, double star) {
        this.tagId = tagId;
        this.title = title;
        this.star = star;
    }

    public String getTagId() {
        return tagId;
    }

    public String getTitle() {
        return title;
    }

    public double getStar() {
        return star;
    }
}
