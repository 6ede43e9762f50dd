/*
 * One class entry in the paged list of MyClassResultBean: thirteen string fields, each with a
 * plain getter and setter, with no validation and no derived values.
 */
package com.jalritia.pbook.bean.activity.office.result;

public class MyClassInfo {
    /**
     * A url held as a string; nothing here checks its form.
     */
    private String class_bind_url;
    private String class_desc;
    private String class_id;
    /**
     * Same name as the class_id taken by the class-student, add-student and homework requests.
     */
    private String class_name;
    /**
     * class_publish_date and create_time are both strings, so ordering or comparing them needs
     * parsing first.
     */
    private String class_publish_date;
    /**
     * Status held as a string, with no set of allowed values defined here.
     */
    private String class_publish_status;
    /**
     * course_list is one string, not a List; splitting it is left to callers.
     */
    private String course_list;
    private String create_time;
    /**
     * A count held as a string; parse it before doing arithmetic.
     */
    private String customer_num;
    private String order_condition;
    /**
     * Kept beside order_condition as a separate value; neither setter touches the other.
     */
    private String original_order_condition;
    /**
     * sys_userid and user_name are stored as given, with no link enforced between them.
     */
    private String sys_userid;
    private String user_name;

    public String getClass_bind_url() {
        return class_bind_url;
    }

    public String getClass_desc() {
        return class_desc;
    }

    public String getClass_id() {
        return class_id;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClass_publish_date() {
        return class_publish_date;
    }

    public String getClass_publish_status() {
        return class_publish_status;
    }

    public String getCourse_list() {
        return course_list;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCustomer_num() {
        return customer_num;
    }

    public String getOrder_condition() {
        return order_condition;
    }

    public String getOriginal_order_condition() {
        return original_order_condition;
    }

    public String getSys_userid() {
        return sys_userid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setClass_bind_url(String class_bind_url) {
        this.class_bind_url = class_bind_url;
    }

    public void setClass_desc(String class_desc) {
        this.class_desc = class_desc;
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setClass_publish_date(String class_publish_date) {
        this.class_publish_date = class_publish_date;
    }

    public void setClass_publish_status(String class_publish_status) {
        this.class_publish_status = class_publish_status;
    }

    public void setCourse_list(String course_list) {
        this.course_list = course_list;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCustomer_num(String customer_num) {
        this.customer_num = customer_num;
    }

    public void setOrder_condition(String order_condition) {
        this.order_condition = order_condition;
    }

    public void setOriginal_order_condition(String original_order_condition) {
        this.original_order_condition = original_order_condition;
    }

    public void setSys_userid(String sys_userid) {
        this.sys_userid = sys_userid;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
