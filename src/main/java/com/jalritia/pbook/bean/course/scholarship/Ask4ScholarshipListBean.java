/*
 * A request for NET_TYPE, answered as Ans4ScholarshipListBean. It carries a source type, a channel
 * id, a page id and the cached customer id.
 */
package com.jalritia.pbook.bean.course.scholarship;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4ScholarshipListBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/scholarship/scholarshiplist.json";

    private String channel_id;
    private int page_id;
    private String source_type;
    private String customer_id;

    /**
     * source_type is fixed here and has no setter. channel_id stays null and page_id stays 0 until
     * their setters run.
     */
    public Ask4ScholarshipListBean(String source_type) {
        initNetConfig(Ask4ScholarshipListBean.class, Ans4ScholarshipListBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
        this.source_type = source_type;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
