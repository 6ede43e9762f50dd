/*
 * Builds the request for one page of the user's own training records, whose answer class is
 * Ans4GetmytrainingrecordBean. The constructor sets the path, version, OS type and encrypt flag,
 * and reads the customer id from the preference cache once. page_id stays 0 and training_date and
 * training_id stay null until their setters are called, so set them before sending.
 */
package com.jalritia.pbook.bean.activity.trainging.getmytrainingrecord;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4GetmytrainingrecordBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/training/getmytrainingrecord.json";

    private int page_id;
    private String training_date;
    private String training_id;
    private String customer_id;

    public Ask4GetmytrainingrecordBean() {
        initNetConfig(Ask4GetmytrainingrecordBean.class, Ans4GetmytrainingrecordBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setTraining_date(String training_date) {
        this.training_date = training_date;
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }
}
