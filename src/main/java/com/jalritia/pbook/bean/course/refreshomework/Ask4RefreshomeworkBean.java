/*
 * Builds the request for the path in NET_TYPE, carrying a course id, a step id and the stored
 * customer id.
 */
package com.jalritia.pbook.bean.course.refreshomework;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.Response;
import config.AppConfig;

public class Ask4RefreshomeworkBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/refreshomework.json";

    private String course_id;
    private String step_id;
    private String customer_id;

    public Ask4RefreshomeworkBean() {
        // Passes Response.class as the answer type, so the answer has no typed payload beyond
        // Response's own fields.
        initNetConfig(Ask4RefreshomeworkBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        // Read once at construction and has no setter, so a later change in PreferenceCache does
        // not reach an instance that already exists.
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }
}
