/*
 * Request that orders one goods_id for delivery, carrying the recipient's name and phone, the
 * address, and the province, city and district codes. The constructor names plain Response as its
 * answer type, sets version, OS type and is_encrypt, and reads customer_id from PreferenceCache.
 */
package com.jalritia.pbook.bean.member;


import app.util2.PreferenceCache;
import app.helper.AppUtils;
import com.jalritia.pbook.bean.Request;
import com.jalritia.pbook.bean.Response;
import config.AppConfig;

public class Ask4BenifitsgoodsorderBean extends Request {
    /** <p>请求地址</p>*/
    public static final String NET_TYPE = "/member/benifitsgoodsorder.json";

    private String city_code;
    private String delivery_address;
    private String delivery_name;
    private String delivery_phone;
    private String district_code;
    private String goods_id;
    private String province_code;
    /**
     * customer_id has no setter, so the customer stored in PreferenceCache when the request is
     * built stays its owner; a later change in the cache doesn't reach it.
     */
    private String customer_id;

    public Ask4BenifitsgoodsorderBean() {
        initNetConfig(Ask4BenifitsgoodsorderBean.class, Response.class, NET_TYPE);
        setVersion(AppConfig.getVersion());
        setOs_type(AppConfig.osType);
        setIs_encrypt("1");
        customer_id = PreferenceCache.getCustomerId();
    }

    /**
     * Each address setter only stores its text; none checks the code or the other fields, so a
     * value never set is simply null.
     */
    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setDelivery_address(String delivery_address) {
        this.delivery_address = delivery_address;
    }

    public void setDelivery_name(String delivery_name) {
        this.delivery_name = delivery_name;
    }

    public void setDelivery_phone(String delivery_phone) {
        this.delivery_phone = delivery_phone;
    }

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }
}
