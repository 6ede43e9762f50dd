/*
 * Paged request for /faq/answerlist.json that takes a question_id besides the paging fields, with
 * the reply parsed into QuestionReplyListResultBean. The constructor presets version, a count of
 * "10", the cached customer id, OS type and the encrypt flag; page_id and question_id are left for
 * the caller.
 */
package com.jalritia.pbook.bean.wiki;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

public class QuestionReplyListRequestBean extends Request {
    public static final String NET_TYPE = "/faq/answerlist.json";
    private String count;
    private String customer_id;
    private String page_id;
    /**
     * Unlike the other list requests, this one also carries question_id, which stays null unless
     * setQuestion_id is called.
     */
    private String question_id;

    public QuestionReplyListRequestBean() {
        super();
        initNetConfig(QuestionReplyListRequestBean.class, QuestionReplyListResultBean.class,NET_TYPE);
        setVersion(AppConfig.getVersion());
        setCount("10");
        setCustomer_id(PreferenceCache.getCustomerId());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }


    public String getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
