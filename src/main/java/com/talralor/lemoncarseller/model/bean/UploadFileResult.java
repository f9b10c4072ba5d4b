/*
 * Holds the url returned by a file upload; nothing here sets it.
 */
package com.talralor.lemoncarseller.model.bean;

/**
 * 上传文件后的地址
 */
public class UploadFileResult {
    private String url;

    public String getUrl() {
        return url;
    }
}
