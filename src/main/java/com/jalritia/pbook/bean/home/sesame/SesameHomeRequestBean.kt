/*
 * Request for the reading-club index endpoint. Construction passes this class, the result type and
 * the path to initNetConfig, then sets the version, customer id, OS type and encrypt flag.
 */
package com.jalritia.pbook.bean.home.sesame


import app.util2.PreferenceCache
import app.helper.AppUtils
import com.jalritia.pbook.bean.Request
import config.AppConfig

/**
 * 阅读养成
 */
class SesameHomeRequestBean() : Request() {
    companion object {
        const val NET_TYPE = "readingclub/getreadingclubindex.json"
    }

    var customer_id : String?=null

    init {
        initNetConfig(SesameHomeRequestBean::class.java,SesameHomeResultBean::class.java, NET_TYPE)
        version = AppConfig.getVersion()
        // The customer id is read once at construction, so an existing instance keeps that value.
        customer_id = PreferenceCache.getCustomerId()
        os_type = AppConfig.osType
        is_encrypt = "1"
    }
}
