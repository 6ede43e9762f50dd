/*
 * Builds the request for one period's information. The constructor registers this class, its
 * result type and the path with the base Request, and stamps the app version, OS type and encrypt
 * flag. It also reads the customer id from the preference cache. Callers then set the public
 * course and period ids.
 */
package com.jalritia.pbook.bean.classmanage;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

/** One period of a course (a live's playback). */
public class QueryPeriodInfoRequestBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/periodinfo.json";

    public String course_id;
    public String period_id;
    public String customer_id;

    public QueryPeriodInfoRequestBean() {
        initNetConfig(QueryPeriodInfoRequestBean.class, QueryPeriodInfoResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }
}
