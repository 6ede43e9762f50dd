/*
 * Response subclass whose rlt_data holds a MyYhqRltDataBean; Ask4GetMyYhqBean names it as its
 * answer class.
 */
package com.jalritia.pbook.bean.activity.yhq;

import com.jalritia.pbook.bean.Response;

public class Ans4GetMyYhqBean extends Response{

	private MyYhqRltDataBean rlt_data = null;

	public MyYhqRltDataBean getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(MyYhqRltDataBean rlt_data) {
		this.rlt_data = rlt_data;
	}
}
