/*
 * Response subtype whose rlt_data is a List of Paperclassinfo items rather than a wrapper object;
 * the list is null when unset.
 */
package com.jalritia.pbook.bean.response;

import com.jalritia.pbook.bean.Paperclassinfo;
import com.jalritia.pbook.bean.Response;

import java.util.List;

public class PaperclassinfoResponse extends Response {

	private List<Paperclassinfo> rlt_data;

	public List<Paperclassinfo> getRlt_data() {
		return rlt_data;
	}

	public void setRlt_data(List<Paperclassinfo> rlt_data) {
		this.rlt_data = rlt_data;
	}
}
