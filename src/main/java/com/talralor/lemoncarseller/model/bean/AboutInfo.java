/*
 * Read-only title and content pair that getAccordByCode returns inside its BaseResponse.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 关于我们 / 网页内容（标题 + 正文）
 */
public class AboutInfo {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
