/*
 * Builds the course-list request, which can filter by category, sub-category and name, and is
 * paged by count and page id. The constructor applies the common settings and the cached customer
 * id. Its reply is parsed as Ans4HotCourseListBean rather than Ans4Courselist.
 */
package com.jalritia.pbook.bean.course;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.home.Ans4HotCourseListBean;
import config.AppConfig;

public class Ask4Courselist extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/courselist.json";

    /**
     * count and page_id are ints, so each is 0 when its setter is never called.
     */
    private int count;
    private String course_category;
    private String course_name;
    private String course_sub_category;
    private String customer_id;
    private int page_id;

    public Ask4Courselist() {
        initNetConfig(Ask4Courselist.class, Ans4HotCourseListBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCourse_category(String course_category) {
        this.course_category = course_category;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_sub_category(String course_sub_category) {
        this.course_sub_category = course_sub_category;
    }

    /**
     * Replaces the id that the constructor read from the preference cache. Call it after
     * construction, because every new instance reads the cache again.
     */
    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    /**
     * Only forwards to the base setter, so the encrypt flag set in the constructor can be changed
     * afterwards exactly as on the base class.
     */
    public void setIs_encrypt(String is_encrypt) {
        super.setIs_encrypt(is_encrypt);
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
