/*
 * Request for the hot course list at NET_TYPE, paged by page_id and count. The constructor hands
 * Request this class, Ans4HotCourseListBean and the path, then sets version, OS type and
 * is_encrypt.
 */
package com.jalritia.pbook.bean.home;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4HotCourseListBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/hotcourselist.json";

    private int count;
    private String customer_id;
    private int page_id;

    public Ask4HotCourseListBean() {
        initNetConfig(Ask4HotCourseListBean.class, Ans4HotCourseListBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        // customer_id is read from PreferenceCache once, when the object is built; setCustomer_id
        // can replace it afterwards.
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Only delegates to Request, so it behaves the same as the inherited setter.
     */
    public void setIs_encrypt(String is_encrypt) {
        super.setIs_encrypt(is_encrypt);
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
