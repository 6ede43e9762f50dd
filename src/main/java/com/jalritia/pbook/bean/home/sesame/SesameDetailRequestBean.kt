/*
 * Builds the request for one product's detail; construction registers the endpoint and result
 * type, then fills version, customer ID and OS type from config and stored preferences.
 */
package com.jalritia.pbook.bean.home.sesame


import app.util2.PreferenceCache
import com.jalritia.pbook.bean.Request
import config.AppConfig
import app.helper.AppUtils

class SesameDetailRequestBean : Request() {
    /**
     * Defaults to "2" until the caller assigns another ID after construction.
     */
    var product_id: String? = "2"                    //商品ID
    var customer_id: String? = null                  //客户id


    companion object{
        const val NET_TYPE = "readingclub/getreadingclubdetail.json"
    }

    init {
        // Pairs this request with SesameDetailResultBean, so replies from this path parse into
        // that type.
        initNetConfig(SesameDetailRequestBean::class.java, SesameDetailResultBean::class.java, NET_TYPE)
        this.version = AppConfig.getVersion()
        customer_id = PreferenceCache.getCustomerId()
        os_type = AppConfig.osType
        is_encrypt = "1"
    }

}
