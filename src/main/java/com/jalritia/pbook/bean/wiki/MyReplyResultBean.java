/*
 * Response subtype whose rlt_data is a MyReplyResultInfo with page_id, total and a faqList of
 * entries.
 */
package com.jalritia.pbook.bean.wiki;

import com.jalritia.pbook.bean.Response;

public class MyReplyResultBean extends Response {
    private MyReplyResultInfo rlt_data;

    public MyReplyResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(MyReplyResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
