/*
 * Response wrapper for the question list; rlt_data carries a WikiHomeListInfo page and stays null
 * until set.
 */
package com.jalritia.pbook.bean.wiki;

import com.jalritia.pbook.bean.Response;

public class WikiHomeListResultBean extends Response {
    private WikiHomeListInfo rlt_data;

    public WikiHomeListInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(WikiHomeListInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
