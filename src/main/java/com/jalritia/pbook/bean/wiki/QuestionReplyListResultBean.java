/*
 * Response subtype whose rlt_data is a QuestionReplyResultInfo, the result class that
 * QuestionReplyListRequestBean passes to initNetConfig.
 */
package com.jalritia.pbook.bean.wiki;

import com.jalritia.pbook.bean.Response;

public class QuestionReplyListResultBean extends Response {
    private QuestionReplyResultInfo rlt_data;

    public QuestionReplyResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(QuestionReplyResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

}
