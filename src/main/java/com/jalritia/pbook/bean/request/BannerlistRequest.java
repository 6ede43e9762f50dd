/*
 * Builds the banner list request; customer id and phone start null and are filled by setters.
 */
package com.jalritia.pbook.bean.request;

import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.response.BannerlistResponse;
import config.AppConfig;

public class BannerlistRequest extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "banner/bannerlist.json";

    private String customer_id;
    private String customer_phone;

    public BannerlistRequest() {
        initNetConfig(BannerlistRequest.class, BannerlistResponse.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    /**
     * The constructor's setIs_encrypt call dispatches here, even while the object is still being
     * built. The call only forwards to the superclass, so the result is the same as without the
     * override.
     */
    public void setIs_encrypt(String is_encrypt) {
        super.setIs_encrypt(is_encrypt);
    }
}
