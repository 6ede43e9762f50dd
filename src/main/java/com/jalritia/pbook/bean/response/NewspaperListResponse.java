/*
 * Response subtype carrying a NewspaperListRltData payload in rlt_data, exposed through a plain
 * getter and setter.
 */
package com.jalritia.pbook.bean.response;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.data.NewspaperListRltData;

public class NewspaperListResponse extends Response {

	private NewspaperListRltData rlt_data;

	public NewspaperListRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(NewspaperListRltData rlt_data) {
		this.rlt_data = rlt_data;
	}
}
