/*
 * Response subtype whose rlt_data payload is typed as LoginBackVo, stored and returned as is.
 */
package com.jalritia.pbook.bean.response;

import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.entity.LoginBackVo;

public class PhotoResponse extends Response {

private LoginBackVo rlt_data;

public LoginBackVo getRlt_data() {
	return rlt_data;
}

public void setRlt_data(LoginBackVo rlt_data) {
	this.rlt_data = rlt_data;
}


	

}
