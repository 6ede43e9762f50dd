/*
 * Request for the class-order path. The constructor registers this class as the request type,
 * CommonResultBean as the reply type and NET_TYPE as the path. It then fills version and os type
 * from AppConfig, customer id from PreferenceCache and the encrypt flag with "1". The caller sets
 * class_id and student_ids before sending.
 */
package com.jalritia.pbook.bean.activity.office;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.classmanage.CommonResultBean;

import config.AppConfig;

import app.helper.AppUtils;

public class AddStudentRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/classorder.json";
    private String class_id;
    private String customer_id;
    private String student_ids;

    public AddStudentRequestBean() {
        initNetConfig(AddStudentRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        // Read once when the bean is built; setCustomer_id may override it afterward.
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

    public String getStudent_ids() {
        return student_ids;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setStudent_ids(String student_ids) {
        this.student_ids = student_ids;
    }
}
