/*
 * Builds the step-model request, replied to as Ans4Stepmodel, naming a course, a step and a step
 * type. The constructor applies the common settings and the cached customer id.
 */
package com.jalritia.pbook.bean.course;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4Stepmodel extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/stepmodel.json";

    private String course_id;
    private String customer_id;
    private String step_id;
    private String step_type;
    /**
     * A second customer id, separate from customer_id, that stays null until setStudent_cust_id is
     * called.
     */
    private String student_cust_id;

    public Ask4Stepmodel() {
        initNetConfig(Ask4Stepmodel.class, Ans4Stepmodel.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    /**
     * Overwrites the cached id from the constructor, so call it after construction.
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setStep_id(String step_id) {
        this.step_id = step_id;
    }

    public void setStep_type(String step_type) {
        this.step_type = step_type;
    }

    public void setStudent_cust_id(String student_cust_id) {
        this.student_cust_id = student_cust_id;
    }
}
