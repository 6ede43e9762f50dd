/*
 * Plain holder for a List of QuestionOrReplyHandleInfo under data; it is not a Request or Response
 * subtype.
 */
package com.jalritia.pbook.bean.wiki;

import java.util.List;

public class CreateQuestionOrReplyHandleBean {
    private List<QuestionOrReplyHandleInfo> data;

    public List<QuestionOrReplyHandleInfo> getData() {
        return data;
    }

    public void setData(List<QuestionOrReplyHandleInfo> data) {
        this.data = data;
    }
}
