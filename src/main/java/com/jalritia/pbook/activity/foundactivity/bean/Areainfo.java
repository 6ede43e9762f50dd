/*
 * Serializable value object for one area: a code plus a full name and a short name, each a plain
 * string with a getter and setter.
 */
package com.jalritia.pbook.activity.foundactivity.bean;

import java.io.Serializable;

public class Areainfo implements Serializable {
    private String area_code;
    private String full_name;
    private String short_name;

    /**
     * A fixed serialVersionUID keeps serialized instances readable while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 6375119928424409764L;

    public String getArea_code() {
        return area_code;
    }

    public String getFull_name() {
        return full_name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setArea_code(String area_code) {
        this.area_code = area_code;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }
}
