/*
 * Builds the request that sends a flower for one hc_id. The constructor ties this class to the
 * plain Response answer and the send-flower path and sets the version, OS type and encrypt flag.
 * It reads the customer id from the preference cache once, when the bean is built.
 */
package com.jalritia.pbook.bean.activity.sendflower;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.Response;
import config.AppConfig;

public class Ask4SendflowerBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/sendflower.json";

    private String hc_id;
    private String customer_id;

    public Ask4SendflowerBean() {
        initNetConfig(Ask4SendflowerBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setHc_id(String hc_id) {
        this.hc_id = hc_id;
    }
}
