/*
 * Mutable title and content pair; the no-arg constructor leaves both null until the setters fill
 * them, and null is accepted.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 问题（标题 + 内容）
 */
public class QuestionInfo {
    private String title;
    private String content;

    public QuestionInfo() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
