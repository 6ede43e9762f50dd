/*
 * Paged request at NET_TYPE answered by MyClassResultBean. The constructor links this class to the
 * reply type and path, sets count to "10", and fills version, customer id, os type and the encrypt
 * flag "1". The caller sets leader_id and page_id.
 */
package com.jalritia.pbook.bean.activity.office;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.activity.office.result.MyClassResultBean;

import config.AppConfig;

import app.helper.AppUtils;

public class MyClassRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/getmyclasspage.json";
    private String count;
    private String customer_id;
    private String leader_id;
    /**
     * Stays null until set; the nested bean in MyClassResultBean returns a page_id of its own.
     */
    private String page_id;

    public MyClassRequestBean() {
        initNetConfig(MyClassRequestBean.class, MyClassResultBean.class, NET_TYPE);
        // Default count is the string "10"; a later setCount call replaces it.
        setCount("10");
        setVersion(AppConfig.getVersion());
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

    public String getLeader_id() {
        return leader_id;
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

    public void setLeader_id(String leader_id) {
        this.leader_id = leader_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }
}
