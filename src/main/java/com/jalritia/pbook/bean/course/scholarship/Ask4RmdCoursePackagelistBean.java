/*
 * A request for NET_TYPE, answered as Ans4RmdCoursePackagelistBean. It carries a page id and the
 * customer id read from PreferenceCache when the request is built.
 */
package com.jalritia.pbook.bean.course.scholarship;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4RmdCoursePackagelistBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/scholarship/rmdcoursepackagelist.json";

    /**
     * An int, so it stays 0 if setPage_id is never called.
     */
    private int page_id;
    private String customer_id;

    public Ask4RmdCoursePackagelistBean() {
        initNetConfig(Ask4RmdCoursePackagelistBean.class, Ans4RmdCoursePackagelistBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
