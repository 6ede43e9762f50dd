/*
 * Builds the request that sets up a training with a course and a period range, whose answer class
 * is Ans4SettraingingBean. The constructor sets the path, version, OS type and encrypt flag, and
 * reads the customer id from the preference cache once, when the bean is built. The other fields
 * stay null until their setters are called.
 */
package com.jalritia.pbook.bean.activity.trainging.settrainging;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4SettraingingBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/training/settrainging.json";

    private String begin_period;
    private String course_id;
    private String end_period;
    /**
     * Like the period bounds, a string; nothing here checks it against begin_period and
     * end_period.
     */
    private String period_count;
    private String training_id;
    private String customer_id;

    public Ask4SettraingingBean() {
        initNetConfig(Ask4SettraingingBean.class, Ans4SettraingingBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setBegin_period(String begin_period) {
        this.begin_period = begin_period;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setEnd_period(String end_period) {
        this.end_period = end_period;
    }

    public void setPeriod_count(String period_count) {
        this.period_count = period_count;
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }
}
