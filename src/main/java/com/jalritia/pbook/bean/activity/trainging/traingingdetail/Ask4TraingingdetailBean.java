/*
 * Request for one training's detail. The constructor fills the shared fields and the stored
 * customer id, and the caller must set training_id before sending.
 */
package com.jalritia.pbook.bean.activity.trainging.traingingdetail;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4TraingingdetailBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/training/traingingdetail.json";

    private String training_id;
    private String customer_id;

    public Ask4TraingingdetailBean() {
        // Pairs this request with Ans4TraingingdetailBean as its reply type.
        initNetConfig(Ask4TraingingdetailBean.class, Ans4TraingingdetailBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        // Read once at construction, so a bean kept across a customer change sends the old id.
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }
}
