/*
 * Response subclass whose rlt_data is a plain string; Ask4ObtainYhqBean names it as its answer
 * class.
 */
package com.jalritia.pbook.bean.activity.yhq;

import com.jalritia.pbook.bean.Response;

public class Ans4ObtainYhqBean extends Response {

	private String rlt_data = null;

	public String getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(String rlt_data) {
		this.rlt_data = rlt_data;
	}
}
