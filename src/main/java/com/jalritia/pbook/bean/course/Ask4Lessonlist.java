/*
 * Builds the request for a course's lesson list, replied to as Ans4Lessonlist. The constructor
 * sets the common fields and the cached customer id; callers set the course id.
 */
package com.jalritia.pbook.bean.course;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4Lessonlist extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/lessonlist.json";

    private String course_id;
    private String customer_id;

    public Ask4Lessonlist() {
        initNetConfig(Ask4Lessonlist.class, Ans4Lessonlist.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    /**
     * Overrides the customer id taken from the preference cache at construction.
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Only forwards to the base setter.
     */
    public void setIs_encrypt(String is_encrypt) {
        super.setIs_encrypt(is_encrypt);
    }
}
