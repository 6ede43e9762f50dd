/*
 * Response wrapper whose rlt_data holds one ReplyDetailInfo; it stays null until a setter fills
 * it.
 */
package com.jalritia.pbook.bean.wiki;

import com.jalritia.pbook.bean.Response;

public class ReplyDetailResultBean extends Response {
    private ReplyDetailInfo rlt_data;

    public ReplyDetailInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ReplyDetailInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
