/*
 * Response subtype whose rlt_data is a MyCollectionResultInfo holding page_id, total and a faqList
 * of entries.
 */
package com.jalritia.pbook.bean.wiki;

import com.jalritia.pbook.bean.Response;

public class MyCollectionResultBean extends Response {
    private MyCollectionResultInfo rlt_data;

    public MyCollectionResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(MyCollectionResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
