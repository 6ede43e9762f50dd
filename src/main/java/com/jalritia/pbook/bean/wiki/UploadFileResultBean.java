/*
 * Response wrapper whose rlt_data is a single plain String rather than a nested object.
 */
package com.jalritia.pbook.bean.wiki;

import com.jalritia.pbook.bean.Response;

public class UploadFileResultBean extends Response {
    private String rlt_data;

    public String getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(String rlt_data) {
        this.rlt_data = rlt_data;
    }
}
