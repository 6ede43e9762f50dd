/*
 * Builds the activity detail request, with the customer and activity values given to the
 * constructor. The answer is parsed as ActivitydetailResponse.
 */
package com.jalritia.pbook.bean.request;

import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.response.ActivitydetailResponse;
import config.AppConfig;

public class ActivitydetailRequest extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "activity/activitydetail.json";

    private String customer_id;
    private String customer_phone;
    /**
     * Latitude and longitude are not filled by the constructor. They stay null unless their
     * setters are called before the request is sent.
     */
    private String user_latitude;
    private String user_longitude;
    private String activity_id;

    public ActivitydetailRequest(String customer_phone, String customer_id, String activity_id) {
        initNetConfig(ActivitydetailRequest.class, ActivitydetailResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        this.customer_phone = customer_phone;
        this.customer_id = customer_id;
        this.activity_id = activity_id;
    }

    /**
     * These let a caller replace the customer values given to the constructor, for example after
     * the member changes. activity_id has no setter, so it stays fixed.
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setUser_latitude(String user_latitude) {
        this.user_latitude = user_latitude;
    }

    public void setUser_longitude(String user_longitude) {
        this.user_longitude = user_longitude;
    }
}
