/*
 * Request for /faq/releaseAnswer.json carrying answer_content together with a question_id, with
 * the reply parsed as ProblemReplyResultBean. Version, cached customer id, OS type and the encrypt
 * flag are preset in the constructor.
 */
package com.jalritia.pbook.bean.wiki;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

public class ProblemReplyRequestBean extends Request {
    public static final String NET_TYPE = "/faq/releaseAnswer.json";
    private String customer_id;
    /**
     * Neither answer_content nor question_id is set by the constructor; both stay null until their
     * setters run.
     */
    private String answer_content ;
    private String question_id;

    public ProblemReplyRequestBean() {
        super();
        initNetConfig(ProblemReplyRequestBean.class, ProblemReplyResultBean.class,NET_TYPE);
        setVersion(AppConfig.getVersion());
        setCustomer_id(PreferenceCache.getCustomerId());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }


    public String getAnswer_content() {
        return answer_content;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setAnswer_content(String answer_content) {
        this.answer_content = answer_content;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
