/*
 * Builds the request that asks for the goods of one member benefit. The constructor hands
 * initNetConfig this class, Ans4GetBenifitsGoodsBean and the path, then sets the common version,
 * OS and encryption fields.
 */
package com.jalritia.pbook.bean.member;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import config.AppConfig;

public class Ask4GetBenifitsGoodsBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/member/getbenifitsgoods.json";

    private String benifit_id;
    private String customer_id;

    public Ask4GetBenifitsGoodsBean() {
        initNetConfig(Ask4GetBenifitsGoodsBean.class, Ans4GetBenifitsGoodsBean.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        // Read from PreferenceCache once, at construction, so a bean built earlier keeps the id
        // that was cached at that time.
        customer_id = PreferenceCache.getCustomerId();
    }

    public void setBenifit_id(String benifit_id) {
        this.benifit_id = benifit_id;
    }
}
