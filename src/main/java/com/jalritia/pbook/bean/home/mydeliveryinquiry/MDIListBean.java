/*
 * One delivery record: the recipient's name and phone, the address split into province, city and
 * district names plus delivery_address, the courier company and number, the status, the order
 * date, and the course and package it belongs to. All values are text with getters only, so the
 * record can't be changed through this class; order_date stays a string, not a parsed date.
 */
package com.jalritia.pbook.bean.home.mydeliveryinquiry;

import java.io.Serializable;

public class MDIListBean implements Serializable {
    private String city_name;
    private String course_name;
    private String delivery_address;
    private String delivery_company;
    private String delivery_name;
    private String delivery_no;
    private String delivery_phone;
    private String delivery_status;
    private String district_name;
    private String order_date;
    private String package_name;
    private String province_name;

    public String getCity_name() {
        return city_name;
    }

    public String getCourse_name() {
        return course_name;
    }

    public String getDelivery_address() {
        return delivery_address;
    }

    public String getDelivery_company() {
        return delivery_company;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public String getDelivery_no() {
        return delivery_no;
    }

    public String getDelivery_phone() {
        return delivery_phone;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getProvince_name() {
        return province_name;
    }
}
