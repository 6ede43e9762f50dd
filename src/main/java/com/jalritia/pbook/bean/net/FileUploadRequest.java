/*
 * A mutable holder for one multipart upload. It keeps the target url, the HttpParams form fields,
 * the key under which every file is sent, and the file list. Nothing is checked or copied, so
 * every value stays null until it is set.
 */
package com.jalritia.pbook.bean.net;

import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.util.List;

/**
 * A multipart upload for NetClient.uploadFile: path, form fields, and files under one key.
 */
public class FileUploadRequest {
    private String url;
    private HttpParams params;
    private String multipleFileUploadKey;
    private List<File> files;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public HttpParams getParams() {
        return params;
    }

    public void setParams(HttpParams params) {
        this.params = params;
    }

    public String getMultipleFileUploadKey() {
        return multipleFileUploadKey;
    }

    public void setMultipleFileUploadKey(String multipleFileUploadKey) {
        this.multipleFileUploadKey = multipleFileUploadKey;
    }

    public List<File> getFiles() {
        return files;
    }

    /**
     * Keeps the caller's own list, not a copy, so changes made to that list before the upload show
     * up in the request.
     */
    public void setFiles(List<File> files) {
        this.files = files;
    }
}
