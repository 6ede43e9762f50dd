/*
 * Paged homework-list request at NET_TYPE, answered by StudentWorkListResultBean. The constructor
 * fills version, customer id, count "10", os type and the encrypt flag "1". The caller narrows the
 * request with class_id, status, student_cust_id, teacher_id and page_id.
 */
package com.jalritia.pbook.bean.activity.office;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.activity.office.result.StudentWorkListResultBean;

import config.AppConfig;

import app.helper.AppUtils;

public class StudentWorkListRequestBean extends Request{
    public static final String NET_TYPE = "/org/homework/studenthomeworklist.json";
    private String class_id;
    private String count;
    private String customer_id;
    /**
     * page_id stays null until the caller sets it; the reply wraps its own page_id and total
     * beside the list.
     */
    private String page_id;
    /**
     * status is sent as whatever string the caller sets; each returned StudentWorkListInfo row
     * carries its own status field.
     */
    private String status;
    /**
     * student_cust_id is separate from customer_id, which the constructor fills from the cache.
     */
    private String student_cust_id;
    private String teacher_id;

    public StudentWorkListRequestBean() {
        initNetConfig(StudentWorkListRequestBean.class, StudentWorkListResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setCustomer_id(PreferenceCache.getCustomerId());
        // count starts as "10", set after the customer id; setCount can replace it.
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

    public String getStatus() {
        return status;
    }

    public String getStudent_cust_id() {
        return student_cust_id;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStudent_cust_id(String student_cust_id) {
        this.student_cust_id = student_cust_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }
}
