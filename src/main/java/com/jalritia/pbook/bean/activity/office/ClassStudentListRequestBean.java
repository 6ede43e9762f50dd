/*
 * Request for a class's student list. The constructor pairs this class with
 * ClassStudentListResultBean and NET_TYPE, and fills version, customer id, os type and the encrypt
 * flag "1". The caller sets class_id.
 */
package com.jalritia.pbook.bean.activity.office;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.activity.office.result.ClassStudentListResultBean;

import config.AppConfig;

import app.helper.AppUtils;

public class ClassStudentListRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/classstudentlist.json";
    private String class_id;
    private String customer_id;

    public ClassStudentListRequestBean() {
        initNetConfig(ClassStudentListRequestBean.class, ClassStudentListResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        // Taken from PreferenceCache when the bean is built, so later cache changes are not picked
        // up by this instance.
        setCustomer_id(PreferenceCache.getCustomerId());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    public String getClass_id() {
        return class_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }
}
