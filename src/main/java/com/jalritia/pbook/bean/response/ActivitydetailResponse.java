/*
 * Response subtype whose payload is one ActivitydetailRltData object in rlt_data, which stays null
 * until something assigns it.
 */
package com.jalritia.pbook.bean.response;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.data.ActivitydetailRltData;

public class ActivitydetailResponse extends Response  {


	private ActivitydetailRltData rlt_data;

	public ActivitydetailRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(ActivitydetailRltData rlt_data) {
		this.rlt_data = rlt_data;
	}

}
