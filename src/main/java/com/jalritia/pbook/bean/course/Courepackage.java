/*
 * One purchasable package of a course, as listed in the course details. Its id, name, description,
 * delivery status and the three prices are strings read through getters. Only the price can be
 * replaced afterwards.
 */
package com.jalritia.pbook.bean.course;

import java.io.Serializable;

public class Courepackage implements Serializable {
    private String package_delivery_status;
    private String package_desc;
    private String package_id;
    private String package_listprice;
    private String package_name;
    private String package_price;
    private String package_renewprice;
    /**
     * Set only through setIsonclick, so it starts false on every new instance and nothing in this
     * class changes it.
     */
    private boolean isonclick;

    public String getPackage_delivery_status() {
        return package_delivery_status;
    }

    public String getPackage_desc() {
        return package_desc;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getPackage_listprice() {
        return package_listprice;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPackage_price() {
        return package_price;
    }

    /**
     * Prices are strings, so any arithmetic on them needs parsing first.
     */
    public void setPackage_price(String package_price) {
        this.package_price = package_price;
    }

    public String getPackage_renewprice() {
        return package_renewprice;
    }

    public boolean isonclick() {
        return isonclick;
    }

    public void setIsonclick(boolean isonclick) {
        this.isonclick = isonclick;
    }
}
