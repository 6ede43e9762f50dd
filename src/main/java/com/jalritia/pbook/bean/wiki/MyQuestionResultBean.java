/*
 * Response subtype whose rlt_data is a MyQuestionInfo page with page_id, total and faqList.
 */
package com.jalritia.pbook.bean.wiki;

import com.jalritia.pbook.bean.Response;

public class MyQuestionResultBean extends Response {
    private MyQuestionInfo rlt_data;

    public MyQuestionInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(MyQuestionInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
