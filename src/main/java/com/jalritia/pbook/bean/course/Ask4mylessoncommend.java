/*
 * Builds the lesson-recommendation request, which carries only the customer id and the common
 * settings applied by the constructor.
 */
package com.jalritia.pbook.bean.course;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4mylessoncommend extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/myLessonCommend.json";

    private String customer_id;

    public Ask4mylessoncommend() {
        initNetConfig(Ask4mylessoncommend.class, Ans4mylessoncommend.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    /**
     * Overwrites the id read from the preference cache.
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Only forwards to the base setter, keeping the base behaviour.
     */
    public void setIs_encrypt(String is_encrypt) {
        super.setIs_encrypt(is_encrypt);
    }
}
