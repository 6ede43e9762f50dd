/*
 * Response subclass whose rlt_data holds a GetYhqRltDataBean; Ask4GetYhqBean names it as its
 * answer class.
 */
package com.jalritia.pbook.bean.activity.yhq;

import com.jalritia.pbook.bean.Response;

public class Ans4GetYhqBean extends Response{

	private GetYhqRltDataBean rlt_data;

	public GetYhqRltDataBean getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(GetYhqRltDataBean rlt_data) {
		this.rlt_data = rlt_data;
	}
}
