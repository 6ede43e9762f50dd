/*
 * Builds the admire request for one product detail. The constructor ties this class to the plain
 * Response answer and the admire path and sets the version, OS type and encrypt flag. The customer
 * id is read from the preference cache once, at construction; the caller adds product_detail_id.
 */
package com.jalritia.pbook.bean.activity.trainging.admire;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.Response;
import config.AppConfig;

public class Ask4admireBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/training/admire.json";

    private String product_detail_id;
    private String customer_id;

    public Ask4admireBean() {
        initNetConfig(Ask4admireBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }
}
