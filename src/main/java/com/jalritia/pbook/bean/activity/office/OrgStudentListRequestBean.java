/*
 * Student-list request at NET_TYPE, answered by OrgStudentListResultBean. The constructor fills
 * version, customer id, os type and the encrypt flag "1". The caller may set class_id and
 * student_phone.
 */
package com.jalritia.pbook.bean.activity.office;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.activity.office.result.OrgStudentListResultBean;

import config.AppConfig;

import app.helper.AppUtils;

public class OrgStudentListRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/orgstudentlist.json";
    private String class_id;
    private String customer_id;
    /**
     * A phone string passed through as given; no format check happens here.
     */
    private String student_phone;

    public OrgStudentListRequestBean() {
        initNetConfig(OrgStudentListRequestBean.class, OrgStudentListResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        // Customer id comes from the cache at construction; setCustomer_id can replace it.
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

    public String getStudent_phone() {
        return student_phone;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setStudent_phone(String student_phone) {
        this.student_phone = student_phone;
    }
}
