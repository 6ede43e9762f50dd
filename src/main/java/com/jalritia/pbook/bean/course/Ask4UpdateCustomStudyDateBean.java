/*
 * Builds the request that sets a custom study date for a course. The constructor applies the
 * common settings and the cached customer id. The reply is parsed as the plain base Response, so
 * only the common reply fields come back.
 */
package com.jalritia.pbook.bean.course;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.Response;
import config.AppConfig;

public class Ask4UpdateCustomStudyDateBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/updatecustomstudydate.json";

    private String course_id;
    /**
     * Kept as a string in whatever form the caller gives; this class does no date parsing or
     * checking.
     */
    private String custom_study_date;
    private String customer_id;

    public Ask4UpdateCustomStudyDateBean() {
        initNetConfig(Ask4UpdateCustomStudyDateBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        // No setter exists for this field, so the request always carries the cached id.
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCustom_study_date(String custom_study_date) {
        this.custom_study_date = custom_study_date;
    }
}
