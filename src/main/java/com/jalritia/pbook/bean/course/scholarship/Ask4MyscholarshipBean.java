/*
 * A request for NET_TYPE whose answer is parsed as Ans4MyscholarshipBean. It sends only the
 * customer id.
 */
package com.jalritia.pbook.bean.course.scholarship;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4MyscholarshipBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/scholarship/myscholarship.json";

    private String customer_id;

    public Ask4MyscholarshipBean() {
        initNetConfig(Ask4MyscholarshipBean.class, Ans4MyscholarshipBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        // Read once here, with no setter, so a new request must be built after the cached id
        // changes.
        customer_id = PreferenceCache.getCustomerId();
    }
}
