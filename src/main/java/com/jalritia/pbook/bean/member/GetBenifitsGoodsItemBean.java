/*
 * Carries one benefit goods record: the goods, its coupon text and order date, and where and to
 * whom it is delivered. The province, city and district codes and the delivery name, phone and
 * address have setters, so the app can fill or change them after the record arrives. The goods,
 * coupon, date and status fields are only read. All the string fields are null until they are set.
 */
package com.jalritia.pbook.bean.member;

import java.io.Serializable;

public class GetBenifitsGoodsItemBean implements Serializable {
    private String city_code;
    private String coupon_code_str;
    private String delivery_address;
    private String delivery_name;
    private String delivery_phone;
    private String delivery_status;
    private String district_code;
    private String goods_id;
    private String goods_name;
    private String goods_pic;
    private String order_date;
    private String province_code;
    /**
     * self_type has a setter, unlike the other goods fields, so it can be changed after the record
     * is built.
     */
    private String self_type;
    /**
     * A primitive, so it reads false until setCanDelivery is called, even when nothing else in the
     * record is set.
     */
    private boolean canDelivery;

    public String getCity_code() {
        return city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCoupon_code_str() {
        return coupon_code_str;
    }

    public String getDelivery_address() {
        return delivery_address;
    }

    public void setDelivery_address(String delivery_address) {
        this.delivery_address = delivery_address;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public void setDelivery_name(String delivery_name) {
        this.delivery_name = delivery_name;
    }

    public String getDelivery_phone() {
        return delivery_phone;
    }

    public void setDelivery_phone(String delivery_phone) {
        this.delivery_phone = delivery_phone;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public String getDistrict_code() {
        return district_code;
    }

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getSelf_type() {
        return self_type;
    }

    public void setSelf_type(String self_type) {
        this.self_type = self_type;
    }

    public boolean isCanDelivery() {
        return canDelivery;
    }

    public void setCanDelivery(boolean canDelivery) {
        this.canDelivery = canDelivery;
    }
}
