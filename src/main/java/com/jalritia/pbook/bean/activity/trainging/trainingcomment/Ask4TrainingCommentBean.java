/*
 * Request that posts one comment. The caller sets product_detail_id and the comment text, and the
 * constructor adds the stored customer id and the shared fields.
 */
package com.jalritia.pbook.bean.activity.trainging.trainingcomment;

import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.Response;
import config.AppConfig;

/** Adds a comment to a check-in record (the record detail's comment bar); path named after its siblings. */
public class Ask4TrainingCommentBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/training/trainingcomment.json";

    private String product_detail_id;
    /**
     * Sent as given; nothing here trims it or checks it for empty text.
     */
    private String comment;
    private String customer_id;

    public Ask4TrainingCommentBean() {
        // The reply class is plain Response, so no comment payload is mapped.
        initNetConfig(Ask4TrainingCommentBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
