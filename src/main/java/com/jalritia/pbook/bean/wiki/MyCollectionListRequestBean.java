/*
 * Paged request for /faq/myfollowlist.json whose reply is MyCollectionResultBean. The constructor
 * presets version, cached customer id, OS type, the encrypt flag and a count of "10"; page_id is
 * left null for the caller to set.
 */
package com.jalritia.pbook.bean.wiki;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

public class MyCollectionListRequestBean extends Request {
    public static final String NET_TYPE = "/faq/myfollowlist.json";
    private String count;
    private String customer_id;
    private String page_id;

    public MyCollectionListRequestBean() {
        super();
        initNetConfig(MyCollectionListRequestBean.class, MyCollectionResultBean.class,NET_TYPE);
        setVersion(AppConfig.getVersion());
        setCustomer_id(PreferenceCache.getCustomerId());
        // count is a String, so a different value must be passed as text, for example
        // setCount("20").
        setCount("10");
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

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }
}
