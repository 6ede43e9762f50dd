/*
 * Profile of the logged-in customer: id, name, phone, photo, level, status, address parts and
 * delivery contact, all held as text. Every field but customer_phone is read-only once the object
 * is filled, so callers can update only the phone in place.
 */
package com.jalritia.pbook.bean.entity;

import java.io.Serializable;

/**
 * Being Serializable lets the whole profile be written out by Java serialization, which needs
 * every field to be serializable; all of them are Strings.
 */
public class LoginBackVo implements Serializable {
    private String city_code;
    private String code_area;
    private String customer_address;
    private String customer_birthday;
    private String customer_gender;
    private String customer_id;
    private String customer_level;
    private String customer_name;
    private String customer_phone;
    private String customer_photo;
    private String customer_status;
    private String customer_zipcode;
    private String delivery_name;
    private String delivery_phone;
    private String district_code;
    /**
     * has_pwd is text, not a boolean, so callers compare it as a string; a missing value reads as
     * null, not false.
     */
    private String has_pwd;
    private String leader_id;
    private String org_name;
    private String province_code;

    public String getCity_code() {
        return city_code;
    }

    public String getCode_area() {
        return code_area;
    }

    public String getCustomer_address() {
        return customer_address;
    }

    public String getCustomer_birthday() {
        return customer_birthday;
    }

    public String getCustomer_gender() {
        return customer_gender;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_level() {
        return customer_level;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    /**
     * Replacing the phone changes only this object; nothing in this class stores it anywhere else.
     */
    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public String getCustomer_status() {
        return customer_status;
    }

    public String getCustomer_zipcode() {
        return customer_zipcode;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public String getDelivery_phone() {
        return delivery_phone;
    }

    public String getDistrict_code() {
        return district_code;
    }

    public String getHas_pwd() {
        return has_pwd;
    }

    public String getLeader_id() {
        return leader_id;
    }

    public String getOrg_name() {
        return org_name;
    }

    public String getProvince_code() {
        return province_code;
    }
}
