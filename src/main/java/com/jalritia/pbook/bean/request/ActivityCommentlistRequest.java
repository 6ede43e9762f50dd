/*
 * Builds a request for one page of an activity's comments. The answer is parsed as
 * ActivityCommentListResponse.
 */
package com.jalritia.pbook.bean.request;

import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.response.ActivityCommentListResponse;
import config.AppConfig;

public class ActivityCommentlistRequest extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "activity/commentlist.json";

    private int page_id;
    private String activity_id;
    private int count;

    public ActivityCommentlistRequest(String activity_id, int page_id, int count) {
        initNetConfig(ActivityCommentlistRequest.class, ActivityCommentListResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        this.activity_id = activity_id;
        this.page_id = page_id;
        this.count = count;
    }

    /**
     * Only the page can change, so the same object can ask for the next page with the same
     * activity and count.
     */
    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
