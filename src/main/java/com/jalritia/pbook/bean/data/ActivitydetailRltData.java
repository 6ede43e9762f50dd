/*
 * Holds one activity's detail as strings: address, basic url, content, fee, id, phone, photo, tip,
 * title, type, url, age range, signup limit and count, signup range, time range and a store
 * status. Every field has a getter, and only store_status also has a setter, so it is the one
 * value callers can change after the object is filled. Numbers such as fee, limit_num and
 * signup_num stay as text, so comparing them needs parsing first.
 */
package com.jalritia.pbook.bean.data;

import java.io.Serializable;

public class ActivitydetailRltData implements Serializable {
    private String activity_address;
    private String activity_basic_url;
    private String activity_content;
    private String activity_fee;
    private String activity_id;
    private String activity_phone;
    private String activity_photo;
    private String activity_tip;
    private String activity_title;
    private String activity_type;
    private String activity_url;
    private String age_range;
    private String limit_num;
    private String signup_num;
    /**
     * signup_rangefrom and signup_rangeto are two separate strings, with no check that one comes
     * before the other.
     */
    private String signup_rangefrom;
    private String signup_rangeto;
    /**
     * The only writable field. setStore_status replaces it in place, so every holder of this
     * object sees the new status.
     */
    private String store_status;
    private String time_range;

    public String getActivity_address() {
        return activity_address;
    }

    public String getActivity_basic_url() {
        return activity_basic_url;
    }

    public String getActivity_content() {
        return activity_content;
    }

    public String getActivity_fee() {
        return activity_fee;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getActivity_phone() {
        return activity_phone;
    }

    public String getActivity_photo() {
        return activity_photo;
    }

    public String getActivity_tip() {
        return activity_tip;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getActivity_url() {
        return activity_url;
    }

    public String getAge_range() {
        return age_range;
    }

    public String getLimit_num() {
        return limit_num;
    }

    public String getSignup_num() {
        return signup_num;
    }

    public String getSignup_rangefrom() {
        return signup_rangefrom;
    }

    public String getSignup_rangeto() {
        return signup_rangeto;
    }

    public String getStore_status() {
        return store_status;
    }

    public void setStore_status(String store_status) {
        this.store_status = store_status;
    }

    public String getTime_range() {
        return time_range;
    }
}
