package com.jalritia.pbook.bean.activity;

import com.jalritia.pbook.bean.Response;

/**
 * Reply describing one activity signup: the activity's title, address, fee, tip and base URL, and
 * the signup's name, phone, gender, birthdate, date, status, range and time range. There are no
 * setters, so every value comes from parsing. Numbers and dates such as the fee and the range ends
 * stay strings, so callers must format or parse them themselves. Any field the reply leaves out
 * reads as null.
 */
public class Ans4signupdetails extends Response {
    private String activity_address;
    private String activity_basic_url;
    private String activity_fee;
    private String activity_tip;
    private String activity_title;
    private String signup_birthdate;
    private String signup_date;
    private String signup_gender;
    private String signup_name;
    private String signup_phone;
    /**
     * The two range ends are independent strings; nothing here checks that both are present or
     * that they are in order.
     */
    private String signup_rangefrom;
    private String signup_rangeto;
    private String signup_status;
    private String time_range;

    public String getActivity_address() {
        return activity_address;
    }

    public String getActivity_basic_url() {
        return activity_basic_url;
    }

    public String getActivity_fee() {
        return activity_fee;
    }

    public String getActivity_tip() {
        return activity_tip;
    }

    public String getActivity_title() {
        return activity_title;
    }

    public String getSignup_birthdate() {
        return signup_birthdate;
    }

    public String getSignup_date() {
        return signup_date;
    }

    public String getSignup_gender() {
        return signup_gender;
    }

    public String getSignup_name() {
        return signup_name;
    }

    public String getSignup_phone() {
        return signup_phone;
    }

    public String getSignup_rangefrom() {
        return signup_rangefrom;
    }

    public String getSignup_rangeto() {
        return signup_rangeto;
    }

    public String getSignup_status() {
        return signup_status;
    }

    public String getTime_range() {
        return time_range;
    }
}
