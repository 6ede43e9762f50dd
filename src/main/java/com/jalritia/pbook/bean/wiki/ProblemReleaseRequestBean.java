/*
 * Request sent to one of two paths, /faq/releaseQuestion.json or /faq/updateQuestion.json, chosen
 * by the constructor flag; both replies parse as ProblemReleaseResultBean. The constructor also
 * presets version, cached customer id, OS type and the encrypt flag, leaving question_name,
 * question_content and question_id for the caller.
 */
package com.jalritia.pbook.bean.wiki;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

public class ProblemReleaseRequestBean extends Request {
    public static final String NET_TYPE = "/faq/releaseQuestion.json";
    public static final String MODIFY = "/faq/updateQuestion.json";
    private String question_name;
    private String question_content;
    private String customer_id;
    /**
     * question_id is not set by the constructor in either mode, so it stays null unless
     * setQuestion_id is called.
     */
    private String question_id;

    /**
     * isModify picks the path once: true gives MODIFY and false gives NET_TYPE. Nothing in this
     * class changes it afterwards, so switching between the two paths means building a new bean.
     */
    public ProblemReleaseRequestBean(boolean isModify) {
        super();
        String urlNetType;
        if (isModify){
            urlNetType = MODIFY;
        }else {
            urlNetType = NET_TYPE;
        }
        initNetConfig(ProblemReleaseRequestBean.class, ProblemReleaseResultBean.class,urlNetType);
        setVersion(AppConfig.getVersion());
        setCustomer_id(PreferenceCache.getCustomerId());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");

    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getQuestion_content() {
        return question_content;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public String getQuestion_name() {
        return question_name;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setQuestion_content(String question_content) {
        this.question_content = question_content;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public void setQuestion_name(String question_name) {
        this.question_name = question_name;
    }
}
