/*
 * Request for a page of the customer's coupon cards, sent to NET_TYPE and answered by
 * Ans4GetMyYhqBean. The constructor passes both classes and the path to initNetConfig. It then
 * fills customer_id from PreferenceCache, version and OS type from AppConfig, and sets is_encrypt
 * to "1".
 */
package com.jalritia.pbook.bean.activity.yhq;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

public class Ask4GetMyYhqBean extends Request {

	/** <p>请求地址</p>*/
	public static final String NET_TYPE = "/couponcode/getmycouponcodecardspage.json";
	
	private String customer_id = null;
	
	private String count = null;
	private String status = null;
	private String page_id = null;
	
	/**
	 * count starts as the string "10", while status and page_id stay null until set. customer_id
	 * is read once here, so a different id needs setCustomer_id.
	 */
	public Ask4GetMyYhqBean(){
		initNetConfig(Ask4GetMyYhqBean.class, Ans4GetMyYhqBean.class, NET_TYPE);
		customer_id = PreferenceCache.getCustomerId();
		setVersion(AppConfig.getVersion());
		setOs_type(AppConfig.osType);
		setIs_encrypt("1");
		count = "10";
	}

	public String getCount() {
		return count;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getPage_id() {
		return page_id;
	}

	public String getStatus() {
		return status;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
