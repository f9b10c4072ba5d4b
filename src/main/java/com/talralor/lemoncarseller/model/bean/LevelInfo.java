/*
 * Pairs a star score with its level text; both are set once in the constructor, and nothing here
 * changes them afterwards.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 星级对应的评价文字
 */
public class LevelInfo {
    private double star;
    private String level;

    public LevelInfo(double star, String level) {
        this.star = star;
        this.level = level;
    }

    public double getStar() {
        return star;
    }

    public String getLevel() {
        return level;
    }
}
