/*
 * Wraps the detail reply; rlt_data stays null unless filled in.
 */
package com.jalritia.pbook.bean.home.sesame

import com.jalritia.pbook.bean.Response

data class SesameDetailResultBean(var rlt_data: SesameDetailInfoBean? = null) : Response()
