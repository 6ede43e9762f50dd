/*
 * Holds the parameters for a paged query of the feedback entries on one task, sent to the path in
 * NET_TYPE. The constructor fills the shared request settings and defaults. Callers then set the
 * task, class and paging fields through the setters before the request is sent, and the getters
 * return each field as stored.
 */
package com.jalritia.pbook.bean.classmanage;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

/**
 * 获取任务反馈信息
 */

public class TaskListRequestBean extends Request {
    /**
     * The constructor passes this path to initNetConfig, and the class has no other endpoint.
     */
    public static final String NET_TYPE = "/org/user/gettaskfeedbackpage.json";
    /**
     * task_id : 任务ID
     * page_id : 第一次默认传0，默认查询最新的数据，并以返回结果的page_id作为分页，后续再传page_id
     * count : 每页记录数，默认为10条
     * customer_id : 客户id
     * customer_phone : 客户电话
     * class_id : 班级id
     * class_code : 班级编号
     * is_encrypt : 1
     * os_type : 客户端类型
     */
    private String task_id;
    private String page_id;
    private String count;
    private String customer_id;
    private String customer_phone;
    private String class_id;
    private String class_code;


    public TaskListRequestBean() {
        // Passes this class, TaskListResultBean as the result type, and the path to the base
        // Request. The following steps set the version, the cached customer id, a page size of
        // "10", the os type and the encryption flag "1".
        initNetConfig(TaskListRequestBean.class, TaskListResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        // customer_id starts with the value from PreferenceCache, so a caller only needs
        // setCustomer_id to use a different customer.
        setCustomer_id(PreferenceCache.getCustomerId());
        setCount("10");
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    /**
     * Per the field notes, send "0" for the first page, then the page_id returned in
     * TaskListResultInfo for each following page.
     */
    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_code(String class_code) {
        this.class_code = class_code;
    }


    public String getTask_id() {
        return task_id;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_code() {
        return class_code;
    }
}
