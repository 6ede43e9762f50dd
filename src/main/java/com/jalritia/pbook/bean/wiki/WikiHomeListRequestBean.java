/*
 * Builds the question list request. The constructor registers this class, WikiHomeListResultBean
 * and NET_TYPE through initNetConfig, then sets the defaults. keyword, page_id and tab_status stay
 * null until set.
 */
package com.jalritia.pbook.bean.wiki;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

public class WikiHomeListRequestBean extends Request {
    public static final String NET_TYPE = "/faq/questionlist.json";

    private String customer_id;
    private String keyword;
    private String page_id;
    private String count;
    private String tab_status;

    public WikiHomeListRequestBean() {
        initNetConfig(WikiHomeListRequestBean.class, WikiHomeListResultBean.class, NET_TYPE);
        // Default page size of ten, set before the caller gets the object; calling setCount
        // afterwards overrides it.
        setCount("10");
        setVersion(AppConfig.getVersion());
        // Captured at construction from PreferenceCache; later changes to the cached id do not
        // reach this instance.
        setCustomer_id(PreferenceCache.getCustomerId());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getCount() {
        return count;
    }

    public String getTab_status() {
        return tab_status;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setTab_status(String tab_status) {
        this.tab_status = tab_status;
    }

}
