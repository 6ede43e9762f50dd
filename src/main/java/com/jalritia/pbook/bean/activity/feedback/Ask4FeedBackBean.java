/*
 * Builds the request that sends the user's feedback text. The constructor ties this class to the
 * plain Response answer and the feedback path and sets the version, OS type and encrypt flag. It
 * reads the customer id from the preference cache once, at construction, so a bean built earlier
 * keeps the id it saw then.
 */
package com.jalritia.pbook.bean.activity.feedback;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.Response;
import config.AppConfig;

public class Ask4FeedBackBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/user/feedback.json";

    private String feedback;
    private String customer_id;

    public Ask4FeedBackBean() {
        initNetConfig(Ask4FeedBackBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }
}
