/*
 * Holds one coupon code's fields as non-null strings and is the payload of ScanGetCodeResult.
 * Because it is Serializable, it can be put into an Intent or Bundle as an extra.
 */
package com.jalritia.pbook.bean.activity.scancoursebook

import java.io.Serializable

data class CodeInfo(val coupon_code_channel: String,
                    val coupon_code_count: String,
                    val coupon_code_discount: String,
                    val coupon_code_id: String,
                    val coupon_code_limits: String,
                    val coupon_code_str: String,
                    val coupon_code_type: String,
                    val coupon_expire_date: String,
                    val phone: String,
                    val product_detail_id: String,
                    val product_detail_name: String,
                    val product_type: String,
                    val status: String) : Serializable
