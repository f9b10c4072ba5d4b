/*
 * Reuses SimpleInfo's constructor and the title and content fields inherited from it, adding only
 * public getters, so the values returned are exactly what SimpleInfo stored.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 标题 + 内容的一行（CarInfoShowAdapter）；与 SimpleInfo 同形，沿用它的构造（空内容显示"无"），只补上 getter。
 */
public class ItemInfo extends SimpleInfo {

    public ItemInfo(String title, String content) {
        super(title, content);
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
