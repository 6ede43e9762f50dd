/*
 * Builds the homework-submission request for one step of a course, replied to as
 * Ans4submithomework. The constructor applies the common settings and the cached customer id.
 * Callers then fill in the course, step, scores and auto-comment flag.
 */
package com.jalritia.pbook.bean.course;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4submithomework extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/submithomework.json";

    private String course_id;
    private String customer_id;
    /**
     * A flag kept as a string; its values are not checked here.
     */
    private String is_autocomment;
    private String step_id;
    /**
     * Scores packed into one string by the caller and stored unchanged, with the same name as the
     * scores string in Gethomeworkinfo.
     */
    private String step_properties_scores;

    public Ask4submithomework() {
        initNetConfig(Ask4submithomework.class, Ans4submithomework.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    /**
     * Replaces the cached customer id set in the constructor.
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setIs_autocomment(String is_autocomment) {
        this.is_autocomment = is_autocomment;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public void setStep_properties_scores(String step_properties_scores) {
        this.step_properties_scores = step_properties_scores;
    }
}
