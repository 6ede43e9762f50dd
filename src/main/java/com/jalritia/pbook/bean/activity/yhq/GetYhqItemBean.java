/*
 * One coupon template inside a coupon package, the element type of GetYhqRltDataBean.model_list.
 * Every value is kept as a string that starts null, the discount and expiry date included, and no
 * method here parses or checks it. Unlike UseYhqItemBean it does not implement Serializable.
 */
package com.jalritia.pbook.bean.activity.yhq;

public class GetYhqItemBean {

	private String coupon_code_discount = null;// 优惠券折扣
	private String coupon_code_channel  = null;// 优惠券适用渠道
	private String coupon_code_type = null;// 优惠券类型
	private String coupon_expire_date = null;// 优惠券过期时间 
	private String product_type = null;// 产品类型
	private String product_detail_id = null;// 产品详情id
	private String product_detail_name = null;// 产品详情名称
	/**
	 * ccp_id is the same package id name that GetYhqRltDataBean and the Ask4 package requests
	 * carry, also as a string.
	 */
	private String ccp_id = null;// 优惠券包id
	private String model_id = null;// 模板id 
	 
	/**
	 * Plain getters return the stored reference, which stays null when never set.
	 */
	public String getCcp_id() {
		return ccp_id;
	}
	public String getCoupon_code_channel() {
		return coupon_code_channel;
	}
	public String getCoupon_code_discount() {
		return coupon_code_discount;
	}
	public String getCoupon_code_type() {
		return coupon_code_type;
	}
	public String getCoupon_expire_date() {
		return coupon_expire_date;
	}
	public String getModel_id() {
		return model_id;
	}
	public String getProduct_detail_id() {
		return product_detail_id;
	}
	public String getProduct_detail_name() {
		return product_detail_name;
	}
	public String getProduct_type() {
		return product_type;
	}
	/**
	 * Plain setters store the value as given; null and empty strings are accepted alike.
	 */
	public void setCcp_id(String ccp_id) {
		this.ccp_id = ccp_id;
	}
	public void setCoupon_code_channel(String coupon_code_channel) {
		this.coupon_code_channel = coupon_code_channel;
	}
	public void setCoupon_code_discount(String coupon_code_discount) {
		this.coupon_code_discount = coupon_code_discount;
	}
	public void setCoupon_code_type(String coupon_code_type) {
		this.coupon_code_type = coupon_code_type;
	}
	public void setCoupon_expire_date(String coupon_expire_date) {
		this.coupon_expire_date = coupon_expire_date;
	}
	public void setModel_id(String model_id) {
		this.model_id = model_id;
	}
	public void setProduct_detail_id(String product_detail_id) {
		this.product_detail_id = product_detail_id;
	}
	public void setProduct_detail_name(String product_detail_name) {
		this.product_detail_name = product_detail_name;
	}
	public void setProduct_type(String product_type) {
		this.product_type = product_type;
	}
}
