/*
 * Holds the fields of a task a teacher publishes to a class, sent to either the create path or the
 * update path, chosen once in the constructor. Type "1" selects ModifyPublish, and any other
 * value, null included, selects CreatePublish; the shared defaults are set afterwards. Callers
 * then fill the task fields, all Strings, including task_attrobj, which the notes say publishing
 * and updating both use.
 */
package com.jalritia.pbook.bean.classmanage;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

/**
 * 老师发布 任务
 */

public class TeacherTaskPublishRequestBean extends Request {

    /**
     * Path used when the constructor's type is anything but "1".
     */
    public static final String CreatePublish = "/org/leader/publishtask.json";
    /**
     * Path used only when the constructor's type is exactly "1".
     */
    public static final String ModifyPublish = "/org/leader/updatetask.json";
    /**
     * can_reply : 家长是否可以评论
     * class_id : 班级id
     * customer_id : 客户id
     * customer_phone : 客户电话
     * leader_id : 老师的id
     * task_attrobj : 教师发布的任务属性，发布与更新复用属性
     * task_desc : 教师发布的任务备注信息
     * task_id : 任务ID
     * task_info : 教师发布的任务信息
     * task_name : 教师发布的任务名称
     * task_type : 教师发布的任务类型
     * is_encrypt : 1
     * os_type : 客户端类型
     */

    private String can_reply;
    private String class_id;
    private String customer_id;
    private String customer_phone;
    private String leader_id;
    /**
     * Held as one String, so any structure inside it is built by the caller before it is set.
     */
    private String task_attrobj;
    private String task_desc;
    /**
     * Identifies the task being changed when the update path was chosen. The constructor never
     * sets it.
     */
    private String task_id;
    private String task_info;
    private String task_name;
    private String task_type;

    //  type 1 修改，其他 新建
    public TeacherTaskPublishRequestBean(String type) {

        String net_type;
        // Comparing with the literal first keeps a null type from throwing. For example, "1" gives
        // updatetask.json, while "0" or null give publishtask.json.
        if ("1".equals(type)) {
            net_type = ModifyPublish;
        } else {
            net_type = CreatePublish;
        }
        // The chosen path is registered with CommonResultBean before the version, cached customer
        // id, os type and encryption flag "1" are set.
        initNetConfig(TeacherTaskPublishRequestBean.class, CommonResultBean.class, net_type);
        setVersion(AppConfig.getVersion());
        setCustomer_id(PreferenceCache.getCustomerId());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    /**
     * Per the field notes, this records whether parents may comment on the task, stored as a
     * String.
     */
    public void setCan_reply(String can_reply) {
        this.can_reply = can_reply;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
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

    public void setTask_attrobj(String task_attrobj) {
        this.task_attrobj = task_attrobj;
    }

    public void setTask_desc(String task_desc) {
        this.task_desc = task_desc;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setTask_info(String task_info) {
        this.task_info = task_info;
    }

    public void setTask_name(String task_name) {
        this.task_name = task_name;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public String getCan_reply() {
        return can_reply;
    }

    public String getClass_id() {
        return class_id;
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

    public String getTask_attrobj() {
        return task_attrobj;
    }

    public String getTask_desc() {
        return task_desc;
    }

    public String getTask_id() {
        return task_id;
    }

    public String getTask_info() {
        return task_info;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getTask_type() {
        return task_type;
    }


}
