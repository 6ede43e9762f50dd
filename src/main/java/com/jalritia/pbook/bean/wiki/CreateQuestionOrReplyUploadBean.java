/*
 * Plain holder for a List of QuestionOrReplyUploadInfo under data, unrelated to the Request and
 * Response base types.
 */
package com.jalritia.pbook.bean.wiki;

import java.util.List;

public class CreateQuestionOrReplyUploadBean {
    private List<QuestionOrReplyUploadInfo> data;

    public List<QuestionOrReplyUploadInfo> getData() {
        return data;
    }

    public void setData(List<QuestionOrReplyUploadInfo> data) {
        this.data = data;
    }

}
