/*
 * Response subtype that carries an ActivityCommentListRltData payload in rlt_data, read and
 * written only through its getter and setter.
 */
package com.jalritia.pbook.bean.response;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.data.ActivityCommentListRltData;

public class ActivityCommentListResponse extends Response  {
	
	private ActivityCommentListRltData rlt_data;

	public ActivityCommentListRltData getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(ActivityCommentListRltData rlt_data) {
		this.rlt_data = rlt_data;
	}


}
