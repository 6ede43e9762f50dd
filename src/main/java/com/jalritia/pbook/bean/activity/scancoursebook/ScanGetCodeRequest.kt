/*
 * Builds an encrypted request for couponcode/codedecrypt.json and registers ScanGetCodeResult as
 * its response type. Construction fills version, OS type, customer id and phone from AppConfig and
 * PreferenceCache, while coupon_code_str stays null until assigned.
 */
package com.jalritia.pbook.bean.activity.scancoursebook

import com.jalritia.pbook.bean.Request

import config.AppConfig

import app.helper.AppUtils

import app.util2.PreferenceCache

class ScanGetCodeRequest : Request() {
    var customer_id: String? = null
    var customer_phone: String? = null
    var coupon_code_str: String? = null

    companion object {
        const val NET_TYPE = "couponcode/codedecrypt.json"
    }

    init {
        initNetConfig(ScanGetCodeRequest::class.java, ScanGetCodeResult::class.java, NET_TYPE)
        version = AppConfig.getVersion()
        os_type = AppConfig.osType
        is_encrypt = "1"
        customer_id = PreferenceCache.getCustomerId()
        // The phone falls back to "" when no member info is cached.
        customer_phone = if (PreferenceCache.getMemberInfo() == null) "" else PreferenceCache.getMemberInfo().customer_phone
    }
}
