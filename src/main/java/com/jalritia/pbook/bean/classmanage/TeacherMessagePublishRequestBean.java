/*
 * Holds a teacher's message for a class and sends it to one of two paths: the update path when the
 * constructor receives "1", and the create path otherwise. The path is fixed at construction, so a
 * caller that switches between creating and updating needs a new instance. The shared defaults are
 * set after the path is chosen, and the caller fills the message fields through setters.
 */
package com.jalritia.pbook.bean.classmanage;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

/**
 * 老师发布 消息  发布  留言
 */

public class TeacherMessagePublishRequestBean extends Request {

    /**
     * Path used for any type other than "1", including null.
     */
    public static final String CreateMessage = "/org/leader/publishmessage.json";
    public static final String ModifyMessage = "/org/leader/updatemessage.json";


    /**
     * message_id : 家长留言时候消息ID不用传，更新消息时候要传，否则是新建
     * class_id : 班级id
     * customer_id : 客户id
     * customer_phone : 客户电话
     * leader_id : 老师的id
     * message_info : 教师发布的留言信息
     * message_name : 教师发布的留言名称
     * is_encrypt : 1
     * os_type : 客户端类型
     */
    private String message_id;
    private String class_id;
    private String customer_id;
    private String customer_phone;
    private String leader_id;
    private String message_info;
    private String message_name;


    public TeacherMessagePublishRequestBean(String type) {
        // type 1 更新，其他 新建
        String net_type = "";
        // Putting the literal first means a null type does not throw and falls to the create path.
        // For example, "0", "2" and null all give CreateMessage, and only "1" gives ModifyMessage.
        if ("1".equals(type)) {
            net_type = ModifyMessage;
        } else {
            net_type = CreateMessage;
        }

        // The path chosen above is passed here together with CommonResultBean as the result type.
        initNetConfig(TeacherMessagePublishRequestBean.class, CommonResultBean.class, net_type);
        setVersion(AppConfig.getVersion());
        setCustomer_id(PreferenceCache.getCustomerId());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    /**
     * Per the field notes, leave this null when creating a message and set it when updating one.
     */
    public void setMessage_id(String message_id) {
        this.message_id = message_id;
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

    public void setMessage_info(String message_info) {
        this.message_info = message_info;
    }

    public void setMessage_name(String message_name) {
        this.message_name = message_name;
    }

    public String getMessage_id() {
        return message_id;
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

    public String getMessage_info() {
        return message_info;
    }

    public String getMessage_name() {
        return message_name;
    }
}
