/*
 * One pushed or listed message: title, text, sender name and photo, send date and status, plus
 * extend_ fields describing what it refers to, with extend_product_obj carrying a full EpoMsgBean.
 * The setters cover the fields callers change after receiving it: the delete status, the
 * isFromPush marker, and the linked id, detail id and product object.
 */
package com.jalritia.pbook.bean.entity;

import java.io.Serializable;

/**
 * Serializable, and its nested EpoMsgBean is Serializable too, so the message and its product
 * object serialize together.
 */
public class PushMessageBean implements Serializable {
    private String activity;
    /**
     * This is an int, so an absent value reads as 0; every other field is a reference and reads as
     * null when absent.
     */
    private int deletestaus;
    private String elapsed_time;
    private String extend_message;
    private String extend_origin_id;
    private String extend_origin_message;
    private String extend_origin_photo;
    private String extend_product_detail_id;
    private EpoMsgBean extend_product_obj;
    private String extend_product_type;
    /**
     * isFromPush is text, not a boolean, so it is set and compared as a string.
     */
    private String isFromPush;
    private String message;
    private String message_id;
    private String replay_customer_name;
    private String replay_customer_photo;
    private String send_date;
    private String status;
    private String title;

    public String getActivity() {
        return activity;
    }

    public int getDeletestaus() {
        return deletestaus;
    }

    public void setDeletestaus(int deletestaus) {
        this.deletestaus = deletestaus;
    }

    public String getElapsed_time() {
        return elapsed_time;
    }

    public String getExtend_message() {
        return extend_message;
    }

    public String getExtend_origin_id() {
        return extend_origin_id;
    }

    public void setExtend_origin_id(String extend_origin_id) {
        this.extend_origin_id = extend_origin_id;
    }

    public String getExtend_origin_message() {
        return extend_origin_message;
    }

    public String getExtend_origin_photo() {
        return extend_origin_photo;
    }

    public String getExtend_product_detail_id() {
        return extend_product_detail_id;
    }

    public void setExtend_product_detail_id(String extend_product_detail_id) {
        this.extend_product_detail_id = extend_product_detail_id;
    }

    public EpoMsgBean getExtend_product_obj() {
        return extend_product_obj;
    }

    public void setExtend_product_obj(EpoMsgBean extend_product_obj) {
        this.extend_product_obj = extend_product_obj;
    }

    public String getExtend_product_type() {
        return extend_product_type;
    }

    public String getIsFromPush() {
        return isFromPush;
    }

    public void setIsFromPush(String isFromPush) {
        this.isFromPush = isFromPush;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage_id() {
        return message_id;
    }

    public String getReplay_customer_name() {
        return replay_customer_name;
    }

    public String getReplay_customer_photo() {
        return replay_customer_photo;
    }

    public String getSend_date() {
        return send_date;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
}
