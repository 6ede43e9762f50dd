/*
 * Request for the /faq/followQuestion.json path whose reply is parsed as
 * CollectionProblemResultBean. The constructor fills in version, customer id, OS type and the
 * encrypt flag, leaving question_id and follow_status for the caller to set before sending.
 */
package com.jalritia.pbook.bean.wiki;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

public class CollectionProblemRequestBean extends Request {
    public static final String NET_TYPE = "/faq/followQuestion.json";
    private String customer_id;
    private String follow_status   ;
    private String question_id;

    /**
     * The customer id is read from PreferenceCache once, here; if the cached customer changes
     * later, this bean keeps the old value unless setCustomer_id is called.
     */
    public CollectionProblemRequestBean() {
        super();
        initNetConfig(CollectionProblemRequestBean.class, CollectionProblemResultBean.class,NET_TYPE);
        setVersion(AppConfig.getVersion());
        setCustomer_id(PreferenceCache.getCustomerId());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getFollow_status() {
        return follow_status;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setFollow_status(String follow_status) {
        this.follow_status = follow_status;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }
}
