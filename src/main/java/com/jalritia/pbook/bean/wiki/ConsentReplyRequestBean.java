/*
 * Request for /faq/answerup.json that names its answer by answer_id, with ConsentReplyResultBean
 * as the reply type. The constructor presets version, OS type, the encrypt flag and the cached
 * customer id.
 */
package com.jalritia.pbook.bean.wiki;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

public class ConsentReplyRequestBean extends Request {
    public static final String NET_TYPE = "/faq/answerup.json";
    private String customer_id;
    private String answer_id ;

    public ConsentReplyRequestBean() {
        super();
        // The request class, the result class and the path all go to initNetConfig together, so
        // the endpoint lives only in NET_TYPE.
        initNetConfig(ConsentReplyRequestBean.class, ConsentReplyResultBean.class,NET_TYPE);
        setVersion(AppConfig.getVersion());
        setCustomer_id(PreferenceCache.getCustomerId());
        setOs_type(AppConfig.osType);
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
