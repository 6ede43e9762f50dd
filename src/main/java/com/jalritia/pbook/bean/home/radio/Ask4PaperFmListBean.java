/*
 * Request for a page of paper FM items of one paper_type at NET_TYPE. The constructor sets the
 * request config, version, OS type and is_encrypt.
 */
package com.jalritia.pbook.bean.home.radio;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4PaperFmListBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/readingpaper/fmlist.json";

    private int page_id;
    private String paper_type;
    private String customer_id;

    public Ask4PaperFmListBean() {
        initNetConfig(Ask4PaperFmListBean.class, Ans4PaperFmListBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        // customer_id has no setter, so the value read from PreferenceCache at construction is the
        // only value it can hold.
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setPaper_type(String paper_type) {
        this.paper_type = paper_type;
    }
}
