/*
 * A response that carries the reading-club index payload in rlt_data, which is null by default.
 */
package com.jalritia.pbook.bean.home.sesame

import com.jalritia.pbook.bean.Response

data class SesameHomeResultBean(
    var rlt_data: SesameHomeInfoBean? = null
) : Response()
