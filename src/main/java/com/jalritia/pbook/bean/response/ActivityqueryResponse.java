/*
 * Response subtype holding an ActivityqueryRltData payload in rlt_data and adding no other state
 * of its own.
 */
package com.jalritia.pbook.bean.response;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.data.ActivityqueryRltData;

public class ActivityqueryResponse extends Response  {


	private ActivityqueryRltData rlt_data;

	public ActivityqueryRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(ActivityqueryRltData rlt_data) {
		this.rlt_data = rlt_data;
	}

}
