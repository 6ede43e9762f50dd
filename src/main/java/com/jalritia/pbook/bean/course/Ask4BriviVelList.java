/*
 * Builds the paged music-course list request, replied to as Ans4BriviVelList. The constructor
 * registers the path and reply type, stamps the version, OS type and encrypt flag, and reads the
 * customer id from the preference cache.
 */
package com.jalritia.pbook.bean.course;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4BriviVelList extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/coursemusiclist.json";

    /**
     * An int, so it stays 0 unless setPage_id is called.
     */
    private int page_id;
    private String step_type;
    private String customer_id;

    public Ask4BriviVelList() {
        initNetConfig(Ask4BriviVelList.class, Ans4BriviVelList.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setStep_type(String step_type) {
        this.step_type = step_type;
    }
}
