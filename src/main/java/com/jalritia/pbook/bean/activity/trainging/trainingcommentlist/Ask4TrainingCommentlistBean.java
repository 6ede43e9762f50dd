/*
 * Request for a page of comments under one product_detail_id, with the stored customer id added at
 * construction.
 */
package com.jalritia.pbook.bean.activity.trainging.trainingcommentlist;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4TrainingCommentlistBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/training/trainingcommentlist.json";

    /**
     * An int, so it defaults to 0 when setPage_id is never called, unlike the String page_id of
     * LearnTaskListRequestBean.
     */
    private int page_id;
    private String product_detail_id;
    private String customer_id;

    public Ask4TrainingCommentlistBean() {
        initNetConfig(Ask4TrainingCommentlistBean.class, Ans4TrainingCommentlistBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }
}
