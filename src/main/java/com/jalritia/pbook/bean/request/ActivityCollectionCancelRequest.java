/*
 * Builds a batch request to remove collected activities. Every value is fixed in the constructor,
 * and there are no setters. The answer is parsed as a plain Response.
 */
package com.jalritia.pbook.bean.request;

import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.Response;
import config.AppConfig;

public class ActivityCollectionCancelRequest extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "activity/storebatchdel.json";

    private String customer_phone;
    private String customer_id;
    /**
     * All the ids travel in this one string, and the class does not build or check the string's
     * format.
     */
    private String activity_ids;

    public ActivityCollectionCancelRequest(String customer_phone, String customer_id, String activity_ids) {
        initNetConfig(ActivityCollectionCancelRequest.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        this.customer_phone = customer_phone;
        this.customer_id = customer_id;
        this.activity_ids = activity_ids;
    }
}
