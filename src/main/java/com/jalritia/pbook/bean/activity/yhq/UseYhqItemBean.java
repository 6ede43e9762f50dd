/*
 * One coupon card usable for a product, the element type of the rlt_data list in Ans4UseYhqBean.
 * It holds the same string fields as MyYhqItemBean, each starting null and stored without checks,
 * and unlike that class it implements Serializable.
 */
package com.jalritia.pbook.bean.activity.yhq;

import java.io.Serializable;

public class UseYhqItemBean implements Serializable  {

	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized forms
	 * unreadable as this class.
	 */
	private static final long serialVersionUID = 1L;
	private String coupon_code_discount = null;// 优惠券折扣
	/**
	 * Product detail name is stored as a string; nothing here ties it to product_detail_id or
	 * product_type.
	 */
	private String product_detail_name = null;
	private String coupon_code_channel = null;// 优惠券适用渠道
	private String coupon_code_type = null;// 优惠券类型
	private String coupon_expire_date = null;// 优惠券过期时间 
	private String product_type  = null;// 产品类型
	private String product_detail_id = null;
	private String coupon_code_id = null;// 优惠券id 
	/**
	 * Count and limit are strings, so any numeric comparison needs parsing outside this class.
	 */
	private String coupon_code_count = null;// 优惠券总领取数 
	private String coupon_code_limits = null;// 优惠券领取限制
	private String coupon_code_str = null;// 优惠券字符串 
	private String status = null;// 优惠券使用状态
	
	/**
	 * Getters return the stored reference, null when unset.
	 */
	public String getCoupon_code_channel() {
		return coupon_code_channel;
	}
	public String getCoupon_code_count() {
		return coupon_code_count;
	}
	public String getCoupon_code_discount() {
		return coupon_code_discount;
	}
	public String getCoupon_code_id() {
		return coupon_code_id;
	}
	public String getCoupon_code_limits() {
		return coupon_code_limits;
	}
	public String getCoupon_code_str() {
		return coupon_code_str;
	}
	public String getCoupon_code_type() {
		return coupon_code_type;
	}
	public String getCoupon_expire_date() {
		return coupon_expire_date;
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
	public String getStatus() {
		return status;
	}
	/**
	 * Setters store values unchanged, with no trimming or validation.
	 */
	public void setCoupon_code_channel(String coupon_code_channel) {
		this.coupon_code_channel = coupon_code_channel;
	}
	public void setCoupon_code_count(String coupon_code_count) {
		this.coupon_code_count = coupon_code_count;
	}
	public void setCoupon_code_discount(String coupon_code_discount) {
		this.coupon_code_discount = coupon_code_discount;
	}
	public void setCoupon_code_id(String coupon_code_id) {
		this.coupon_code_id = coupon_code_id;
	}
	public void setCoupon_code_limits(String coupon_code_limits) {
		this.coupon_code_limits = coupon_code_limits;
	}
	public void setCoupon_code_str(String coupon_code_str) {
		this.coupon_code_str = coupon_code_str;
	}
	public void setCoupon_code_type(String coupon_code_type) {
		this.coupon_code_type = coupon_code_type;
	}
	public void setCoupon_expire_date(String coupon_expire_date) {
		this.coupon_expire_date = coupon_expire_date;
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
	public void setStatus(String status) {
		this.status = status;
	}
}
