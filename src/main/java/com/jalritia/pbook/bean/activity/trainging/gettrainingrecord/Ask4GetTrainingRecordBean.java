/*
 * Builds the request for one page of a training's records, whose answer class is
 * Ans4GetTrainingRecordBean. Unlike the own-record request it also sends count. The constructor
 * sets the path, version, OS type and encrypt flag, and reads the customer id once. count and
 * page_id stay 0, and the date and id stay null, until their setters are called.
 */
package com.jalritia.pbook.bean.activity.trainging.gettrainingrecord;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4GetTrainingRecordBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/training/gettrainingrecord.json";

    private int count;
    private int page_id;
    private String training_date;
    private String training_id;
    private String customer_id;

    public Ask4GetTrainingRecordBean() {
        initNetConfig(Ask4GetTrainingRecordBean.class, Ans4GetTrainingRecordBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setCount(int count) {
        this.count = count;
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
