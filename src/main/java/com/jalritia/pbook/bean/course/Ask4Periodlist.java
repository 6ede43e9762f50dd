/*
 * Builds the request for a course's period list, replied to as Ans4Periodlist. The customer id is
 * fixed from the preference cache at construction, since it has no setter; callers set only the
 * course id.
 */
package com.jalritia.pbook.bean.course;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4Periodlist extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/periodlist.json";

    private String course_id;
    private String customer_id;

    public Ask4Periodlist() {
        initNetConfig(Ask4Periodlist.class, Ans4Periodlist.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
