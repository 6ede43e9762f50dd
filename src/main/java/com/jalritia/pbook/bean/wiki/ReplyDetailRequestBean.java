/*
 * Builds the request for one answer's details. The constructor registers this class,
 * ReplyDetailResultBean and NET_TYPE through the inherited initNetConfig, then fills the shared
 * request fields and the customer id.
 */
package com.jalritia.pbook.bean.wiki;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

public class ReplyDetailRequestBean extends Request {
    public static final String NET_TYPE = "/faq/answerdetail.json";

    private String answer_id;
    private String customer_id;

    public ReplyDetailRequestBean() {
        initNetConfig(ReplyDetailRequestBean.class, ReplyDetailResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        // Read once at construction, so a customer id cached later is not picked up unless
        // setCustomer_id is called again.
        setCustomer_id(PreferenceCache.getCustomerId());
        setIs_encrypt("1");
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

}
