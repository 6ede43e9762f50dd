/*
 * A delivery address with a contact name and phone, the address text, an area description and
 * province, city and district codes. Every field has a getter and a setter, so the object can be
 * filled from a reply or built up field by field.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;

public class Localcourseaddress implements Serializable {
    private String address;
    private String area_info;
    /**
     * The codes are strings, so any leading zeros are kept exactly as given.
     */
    private String city_code;
    private String district_code;
    private String name;
    private String phone;
    private String province_code;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getArea_info() {
        return area_info;
    }

    public void setArea_info(String area_info) {
        this.area_info = area_info;
    }

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }
}
