/*
 * Builds the course-class info request. Besides the common settings applied in the constructor, it
 * carries only the customer id, which is read from the preference cache at construction and has no
 * setter.
 */
package com.jalritia.pbook.bean.course;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4CourseClassBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/courseclassinfo.json";

    private String customer_id;

    public Ask4CourseClassBean() {
        initNetConfig(Ask4CourseClassBean.class, Ans4CourseClassBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }
}
