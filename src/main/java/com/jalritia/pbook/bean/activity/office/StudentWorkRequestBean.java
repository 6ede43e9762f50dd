/*
 * Paged homework-stat request at NET_TYPE, answered by StudentWorkResultBean. The constructor
 * fills version, customer id, count "10", os type and the encrypt flag "1". class_id, teacher_id
 * and page_id are left to the caller.
 */
package com.jalritia.pbook.bean.activity.office;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.activity.office.result.StudentWorkResultBean;

import config.AppConfig;

import app.helper.AppUtils;

public class StudentWorkRequestBean extends Request{
    public static final String NET_TYPE = "/org/homework/studenthomeworkstat.json";
    private String class_id;
    private String count;
    private String customer_id;
    private String page_id;
    /**
     * teacher_id, class_id and page_id stay null unless set.
     */
    private String teacher_id;

    public StudentWorkRequestBean() {
        initNetConfig(StudentWorkRequestBean.class, StudentWorkResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        // Cached customer id read at construction; a later setCustomer_id overrides it.
        setCustomer_id(PreferenceCache.getCustomerId());
        // count defaults to the string "10"; setCount replaces it.
        setCount("10");
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    public String getClass_id() {
        return class_id;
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

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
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

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }
}
