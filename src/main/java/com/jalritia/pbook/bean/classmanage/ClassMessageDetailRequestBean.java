/*
 * Request for one class message's detail. The caller sets class_id and message_id, the constructor
 * adds the stored customer id, and the reply is read as ClassMessageDetailResultBean.
 */
package com.jalritia.pbook.bean.classmanage;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class ClassMessageDetailRequestBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/org/user/getmessagedetail.json";

    private String class_id;
    private String message_id;
    private String customer_id;

    public ClassMessageDetailRequestBean() {
        initNetConfig(ClassMessageDetailRequestBean.class, ClassMessageDetailResultBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        // Read once here, so create a new bean rather than reusing one after the stored customer
        // changes.
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setClass_id(String class_id) {
        this.class_id = class_id;
    }

    public void setMessage_id(String message_id) {
        this.message_id = message_id;
    }
}
