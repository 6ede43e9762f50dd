/*
 * Builds the request for the courses of one training, whose answer class is
 * Ans4GettraingingcourseBean. The constructor sets the path, version, OS type and encrypt flag,
 * and reads the customer id from the preference cache once; training_id stays null until it is
 * set.
 */
package com.jalritia.pbook.bean.activity.trainging.gettraingingcourse;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4GettraingingcourseBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/training/gettraingingcourse.json";

    private String training_id;
    private String customer_id;

    public Ask4GettraingingcourseBean() {
        initNetConfig(Ask4GettraingingcourseBean.class, Ans4GettraingingcourseBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }
}
