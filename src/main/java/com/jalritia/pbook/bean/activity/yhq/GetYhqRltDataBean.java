/*
 * Payload of Ans4GetYhqBean: a coupon package with id, name and description strings and a
 * model_list of GetYhqItemBean entries. Every field starts null, so model_list is null rather than
 * empty until set.
 */
package com.jalritia.pbook.bean.activity.yhq;

import java.util.List;

public class GetYhqRltDataBean {

	private String ccp_name = null;
	private String ccp_id = null;
	private String ccp_desc = null;
	private List<GetYhqItemBean> model_list = null;
	
	public String getCcp_desc() {
		return ccp_desc;
	}
	public String getCcp_id() {
		return ccp_id;
	}
	public String getCcp_name() {
		return ccp_name;
	}
	public List<GetYhqItemBean> getModel_list() {
		return model_list;
	}
	public void setCcp_desc(String ccp_desc) {
		this.ccp_desc = ccp_desc;
	}
	public void setCcp_id(String ccp_id) {
		this.ccp_id = ccp_id;
	}
	public void setCcp_name(String ccp_name) {
		this.ccp_name = ccp_name;
	}
	public void setModel_list(List<GetYhqItemBean> model_list) {
		this.model_list = model_list;
	}
}
