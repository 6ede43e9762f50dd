/*
 * Request that places an order for a training. It sends training_id and the stored customer id,
 * and its reply is read as a plain Response, so only the shared envelope fields come back.
 */
package com.jalritia.pbook.bean.activity.trainging.traingingorder;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.Response;
import config.AppConfig;

public class Ask4TraingingorderBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/training/traingingorder.json";

    /**
     * Null until setTraining_id is called.
     */
    private String training_id;
    private String customer_id;

    public Ask4TraingingorderBean() {
        initNetConfig(Ask4TraingingorderBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }
}
