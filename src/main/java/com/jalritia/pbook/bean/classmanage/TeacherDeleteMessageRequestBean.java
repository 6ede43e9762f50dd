/*
 * Holds the parameters for deleting one message left in a class, sent to NET_TYPE with
 * CommonResultBean passed as the result type. Unlike the list requests, it sets no page size or
 * page id. The constructor fills the version, cached customer id, os type and encryption flag, and
 * the caller sets message_id and the teacher and class fields.
 */
package com.jalritia.pbook.bean.classmanage;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

/**
 *  删除留言信息
 */

public class TeacherDeleteMessageRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/deletemessage.json";

    /**
     * customer_id : 客户ID
     * customer_phone : 客户手机号
     * leader_id : 老师的id
     * class_id : 班级id
     * class_code : 班级编号
     * message_id : 留言编号
     */
    private String customer_id;
    private String customer_phone;
    private String leader_id;
    private String class_id;
    private String class_code;
    private String message_id;


    public TeacherDeleteMessageRequestBean() {
      // CommonResultBean is the same result type passed by the delete-task and both publish
      // requests.
      initNetConfig(TeacherDeleteMessageRequestBean.class, CommonResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        // customer_id starts with the value from PreferenceCache, and setCustomer_id can override
        // it.
        setCustomer_id(PreferenceCache.getCustomerId());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setLeader_id(String leader_id) {
        this.leader_id = leader_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_code(String class_code) {
        this.class_code = class_code;
    }

    /**
     * Identifies the message to delete. The constructor leaves it null, so it has to be set before
     * sending.
     */
    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getLeader_id() {
        return leader_id;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_code() {
        return class_code;
    }

    public String getMessage_id() {
        return message_id;
    }
}
