/*
 * Request for the period list of one course. The caller sets course_id, the constructor adds the
 * stored customer id, and the reply class Ans4Periodlist comes from the course package.
 */
package com.jalritia.pbook.bean.classmanage;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.course.Ans4Periodlist;
import config.AppConfig;

public class PeriodListRequestBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/course/periodlist.json";

    /**
     * Null unless setCourse_id runs before sending.
     */
    private String course_id;
    private String customer_id;

    public PeriodListRequestBean() {
        initNetConfig(PeriodListRequestBean.class, Ans4Periodlist.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }
}
