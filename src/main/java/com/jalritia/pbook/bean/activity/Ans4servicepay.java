package com.jalritia.pbook.bean.activity;

import com.jalritia.pbook.bean.Response;

/**
 * Payment reply that extends Response with activity, payment and service fields. Getters and
 * setters are uneven: activityid, activityname and service_id can only be read, customer_id and
 * pay_reason can only be written, and pay_id and pay_value can be both. PayStatus holds one of
 * these, so the object can be filled in locally as well as parsed.
 */
public class Ans4servicepay extends Response {
    private String activityid;
    private String activityname;
    private String pay_id;
    private String pay_value;
    private String service_id;
    private String customer_id;
    private String pay_reason;

    public String getActivityid() {
        return activityid;
    }

    public String getActivityname() {
        return activityname;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getPay_value() {
        return pay_value;
    }

    public void setPay_value(String pay_value) {
        this.pay_value = pay_value;
    }

    public String getService_id() {
        return service_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPay_reason(String pay_reason) {
        this.pay_reason = pay_reason;
    }
}
