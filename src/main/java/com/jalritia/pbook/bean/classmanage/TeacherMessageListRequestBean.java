/*
 * Holds the parameters for a paged query of the messages in a teacher's class, sent to NET_TYPE
 * with ClassMessageListResultBean passed as the result type. The constructor sets the version,
 * cached customer id, a page size of "10", the os type and the encryption flag "1". Callers then
 * set the teacher, class and paging fields.
 */
package com.jalritia.pbook.bean.classmanage;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

/**
 * 请求老师的消息数据
 */

public class TeacherMessageListRequestBean extends Request {
    public static final String NET_TYPE = "/org/leader/getmessagepage.json";

    /**
     * count : 每页记录数，默认为10条
     * customer_id : 客户id
     * customer_phone : 客户电话
     * leader_id : 老师的id
     * page_id : 第一次默认传0，默认查询最新的数据，并以返回结果的page_id作为分页，后续再传page_id
     * class_code : 班级编号
     * class_id : 班级id
     * is_encrypt : 1
     * os_type : 客户端类型
     */
    private String count;
    private String customer_id;
    private String customer_phone;
    private String leader_id;
    private String page_id;
    private String class_code;
    private String class_id;


    public TeacherMessageListRequestBean() {
        // The result type here is ClassMessageListResultBean, which differs from the feedback and
        // class list requests.
        initNetConfig(TeacherMessageListRequestBean.class, ClassMessageListResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setCustomer_id(PreferenceCache.getCustomerId());
        // With "10" per page, the first call uses page_id "0", and each later call uses the
        // page_id returned with the previous page.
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

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setLeader_id(String leader_id) {
        this.leader_id = leader_id;
    }

    /**
     * Leave this at "0" for the newest messages, and replace it with the returned page_id to page
     * further.
     */
    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setClass_code(String class_code) {
        this.class_code = class_code;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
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

    public String getLeader_id() {
        return leader_id;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getClass_code() {
        return class_code;
    }

    public String getClass_id() {
        return class_id;
    }

}
