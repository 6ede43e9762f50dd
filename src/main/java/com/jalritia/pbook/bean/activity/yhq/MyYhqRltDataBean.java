/*
 * Payload of Ans4GetMyYhqBean: one page of MyYhqItemBean entries in list, with total and page_id
 * kept as strings; all three start null.
 */
package com.jalritia.pbook.bean.activity.yhq;

import java.util.List;

public class MyYhqRltDataBean {

	private String total = null;
	private String page_id = null;
	private List<MyYhqItemBean> list  = null;
	public List<MyYhqItemBean> getList() {
		return list;
	}
	public String getPage_id() {
		return page_id;
	}
	public String getTotal() {
		return total;
	}
	public void setList(List<MyYhqItemBean> list) {
		this.list = list;
	}
	public void setPage_id(String page_id) {
		this.page_id = page_id;
	}
	public void setTotal(String total) {
		this.total = total;
	}
}
