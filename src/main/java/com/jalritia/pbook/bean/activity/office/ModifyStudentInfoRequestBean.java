/*
 * Request to edit one student's details at NET_TYPE, answered by CommonResultBean. The constructor
 * fills version, customer id, os type and the encrypt flag "1". The caller supplies order_id,
 * student_name and student_age.
 */
package com.jalritia.pbook.bean.activity.office;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.classmanage.CommonResultBean;

import config.AppConfig;

import app.helper.AppUtils;

public class ModifyStudentInfoRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/classstudentedit.json";
    private String customer_id;
    /**
     * order_id shares its name with the field on each row of ClassStudentListResultBean.
     */
    private String order_id;
    /**
     * Age travels as a string; nothing here parses or range-checks it.
     */
    private String student_age;
    private String student_name;

    public ModifyStudentInfoRequestBean() {
        initNetConfig(ModifyStudentInfoRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        // Customer id is read from the cache at construction time.
        setCustomer_id(PreferenceCache.getCustomerId());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getStudent_age() {
        return student_age;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setStudent_age(String student_age) {
        this.student_age = student_age;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }
}
