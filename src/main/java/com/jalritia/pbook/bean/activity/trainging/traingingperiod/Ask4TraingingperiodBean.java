/*
 * Request for the list of periods of one training. training_id comes from the setter, and
 * customer_id comes from the stored preferences when the bean is built.
 */
package com.jalritia.pbook.bean.activity.trainging.traingingperiod;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4TraingingperiodBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/training/traingingperiod.json";

    private String training_id;
    private String customer_id;

    public Ask4TraingingperiodBean() {
        // Its reply class, Ans4TraingingperiodBean, keeps the periods as a bare list.
        initNetConfig(Ask4TraingingperiodBean.class, Ans4TraingingperiodBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }
}
