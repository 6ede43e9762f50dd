/*
 * Request that obtains a coupon card from a package, sent to NET_TYPE and answered by
 * Ans4ObtainYhqBean, whose rlt_data is a single string.
 */
package com.jalritia.pbook.bean.activity.yhq;


import app.util2.PreferenceCache;
import com.jalritia.pbook.bean.Request;

import config.AppConfig;

import app.helper.AppUtils;

public class Ask4ObtainYhqBean extends Request {

	/** <p>请求地址</p>*/
	public static final String NET_TYPE = "/couponcode/obtaincouponcodecard.json";
	
	private String customer_id = null;
	private String ccp_id;
	
	/**
	 * Same defaults as Ask4GetYhqBean: customer_id from PreferenceCache, version and OS type from
	 * AppConfig, is_encrypt "1" and ccp_id "1".
	 */
	public Ask4ObtainYhqBean(){
		initNetConfig(Ask4ObtainYhqBean.class, Ans4ObtainYhqBean.class, NET_TYPE);
		customer_id = PreferenceCache.getCustomerId();
		setVersion(AppConfig.getVersion());
		setOs_type(AppConfig.osType);
		setIs_encrypt("1");
		ccp_id = "1";
	}
	
	public String getCcp_id() {
		return ccp_id;
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public void setCcp_id(String ccp_id) {
		this.ccp_id = ccp_id;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}
}
