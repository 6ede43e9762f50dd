/*
 * Response subclass whose rlt_data is a list of UseYhqItemBean entries; Ask4UseYhqBean names it as
 * its answer class.
 */
package com.jalritia.pbook.bean.activity.yhq;

import com.jalritia.pbook.bean.Response;

import java.util.List;

public class Ans4UseYhqBean extends Response{

	private List<UseYhqItemBean> rlt_data;

	public List<UseYhqItemBean> getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(List<UseYhqItemBean> rlt_data) {
		this.rlt_data = rlt_data;
	}
}
