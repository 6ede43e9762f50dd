/*
 * Response subtype carrying a PapercommentRltData payload in rlt_data, with no logic beyond its
 * getter and setter.
 */
package com.jalritia.pbook.bean.response;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.data.PapercommentRltData;

public class PapercommentResponse extends Response {

	private PapercommentRltData rlt_data;

	public PapercommentRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(PapercommentRltData rlt_data) {
		this.rlt_data = rlt_data;
	}

	

}
