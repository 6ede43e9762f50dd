/*
 * Request for one course's order record, sent with course_id and the stored customer id.
 */
package com.jalritia.pbook.bean.classmanage;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

/** The member's order of a course (its state decides full play or preview of a live's playback). */
public class QueryCourseBuyRequestBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/qrycourseorder.json";

    /**
     * Both fields are public with no setter, so callers assign course_id directly, and customer_id
     * can be overwritten after the constructor fills it.
     */
    public String course_id;
    public String customer_id;

    public QueryCourseBuyRequestBean() {
        initNetConfig(QueryCourseBuyRequestBean.class, QueryCourseBuyResult.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }
}
