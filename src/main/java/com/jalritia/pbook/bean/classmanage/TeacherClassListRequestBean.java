/*
 * Holds the parameters for a paged query of a teacher's classes, sent to NET_TYPE. The constructor
 * registers the class with ClassHomeResultBean as its result type and sets the shared defaults.
 * Callers fill leader_id, page_id and the class fields through setters afterwards.
 */
package com.jalritia.pbook.bean.classmanage;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

/**
 *  获取老师班级列表
 */

public class TeacherClassListRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/getmyclasspage.json";
    /**
     * count : 每页记录数，默认为10条
     * customer_id : 老师的客户ID
     * leader_id : 老师的ID
     * page_id : 第一次默认传0，默认查询最新的数据，并以返回结果的page_id作为分页，后续再传page_id
     * class_id : 班级id
     * class_code : 班级编号
     */
    private String count;
    private String customer_id;
    private String leader_id;
    private String page_id;
    private String class_id;
    private String class_code;


    public TeacherClassListRequestBean() {

        // The result class passed here is ClassHomeResultBean, not a type named after this
        // request.
        initNetConfig(TeacherClassListRequestBean.class, ClassHomeResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setCustomer_id(PreferenceCache.getCustomerId());
        // The page size defaults to "10", and setCount replaces it.
        setCount("10");
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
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

    /**
     * Send "0" for the first page, then the page_id from the previous result for each next page.
     */
    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_code(String class_code) {
        this.class_code = class_code;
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

    public String getClass_id() {
        return class_id;
    }

    public String getClass_code() {
        return class_code;
    }
}
