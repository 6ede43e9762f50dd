/*
 * Request for one page of learning tasks, filtered by class_id and student_id set by the caller,
 * with the stored customer id added when the bean is built.
 */
package com.jalritia.pbook.bean.classmanage;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class LearnTaskListRequestBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/org/user/gettaskpage.json";

    private String class_id;
    /**
     * A String here, unlike the int page_id of Ask4TrainingCommentlistBean, so it is null rather
     * than 0 when never set.
     */
    private String page_id;
    private String student_id;
    private String customer_id;

    public LearnTaskListRequestBean() {
        initNetConfig(LearnTaskListRequestBean.class, LearnTaskListResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setStudent_id(String student_id) {
        this.student_id = student_id;
    }
}
