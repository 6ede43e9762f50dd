/*
 * Request listing the customer's coupon cards, sent to NET_TYPE and answered by Ans4UseYhqBean
 * with a list of UseYhqItemBean. Unlike Ask4GetMyYhqBean it has no count or page_id fields.
 */
package com.jalritia.pbook.bean.activity.yhq;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

public class Ask4UseYhqBean extends Request {

	/** <p>请求地址</p>*/
	public static final String NET_TYPE = "/couponcode/getmycouponcodecards.json";
	
	private String product_type;
	private String product_detail_id;
	private String customer_id = null;
	private String status = null;

	/**
	 * Only customer_id and the shared request settings are filled here. product_type,
	 * product_detail_id and status stay null until their setters run, and this class never checks
	 * them.
	 */
	public Ask4UseYhqBean(){
		initNetConfig(Ask4UseYhqBean.class, Ans4UseYhqBean.class, NET_TYPE);
		customer_id = PreferenceCache.getCustomerId();
		setVersion(AppConfig.getVersion());
		setOs_type(AppConfig.osType);
		setIs_encrypt("1");
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getProduct_detail_id() {
		return product_detail_id;
	}

	public String getProduct_type() {
		return product_type;
	}

	public String getStatus() {
		return status;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setProduct_detail_id(String product_detail_id) {
		this.product_detail_id = product_detail_id;
	}

	public void setProduct_type(String product_type) {
		this.product_type = product_type;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
