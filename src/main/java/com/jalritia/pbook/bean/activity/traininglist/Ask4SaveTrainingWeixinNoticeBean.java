/*
 * Request for savetrainingweixinnotice.json carrying only the stored customer id and the shared
 * fields. No setter exists, so nothing about the notice itself is sent from this bean.
 */
package com.jalritia.pbook.bean.activity.traininglist;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4SaveTrainingWeixinNoticeBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/training/savetrainingweixinnotice.json";

    private String customer_id;

    public Ask4SaveTrainingWeixinNoticeBean() {
        // The reply adds a message string.
        initNetConfig(Ask4SaveTrainingWeixinNoticeBean.class, Ans4SaveTrainingWeixinNoticeBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }
}
