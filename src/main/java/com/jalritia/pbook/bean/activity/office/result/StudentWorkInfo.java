/*
 * One per-customer entry in the list of StudentWorkResultBean: an id, name, photo and two counts,
 * all strings with plain getters and setters.
 */
package com.jalritia.pbook.bean.activity.office.result;

public class StudentWorkInfo {
    /**
     * Same field name as the customer ids carried elsewhere in these beans.
     */
    private String customer_id;
    private String customer_name;
    private String customer_photo;
    /**
     * finished_num and pending_num are strings; summing or comparing them needs parsing, and
     * nothing here keeps them consistent.
     */
    private String finished_num;
    private String pending_num;

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getCustomer_photo() {
        return customer_photo;
    }

    public String getFinished_num() {
        return finished_num;
    }

    public String getPending_num() {
        return pending_num;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setCustomer_photo(String customer_photo) {
        this.customer_photo = customer_photo;
    }

    public void setFinished_num(String finished_num) {
        this.finished_num = finished_num;
    }

    public void setPending_num(String pending_num) {
        this.pending_num = pending_num;
    }
}
