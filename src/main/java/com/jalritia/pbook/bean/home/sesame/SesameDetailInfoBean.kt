/*
 * Holds the details of one product as read from a server reply: order dates and status, text
 * fields, picture fields (each paired with a Url field), a video field, and nested course detail
 * and course purchase results.
 */
package com.jalritia.pbook.bean.home.sesame

import com.jalritia.pbook.bean.classmanage.QueryCourseBuyResultInfo
import com.jalritia.pbook.bean.course.CoursedetailsRltData

/**
 * Every property is a non-null val with no default, so each must be supplied; as a data class,
 * equals, hashCode, copy and toString cover all of them, including both nested objects.
 */
data class SesameDetailInfoBean(val course_id: String,
                                val customer_service: String,
                                val order_date: String,
                                val order_expire_date: String,
                                val order_status: String,
                                val product_tag: String,
                                val product_desc: String,
                                val product_detail_pic: String,
                                val product_detail_picUrl: String,
                                val product_id: String,
                                val product_list_pic: String,
                                val product_list_picUrl: String,
                                val product_name: String,
                                val product_pic1: String,
                                val product_pic1Url: String,
                                val product_pic2: String,
                                val product_pic2Url: String,
                                val product_pic3: String,
                                val product_pic3Url: String,
                                val product_price_desc: String,
                                val product_video: String,
                                val courseBean: CoursedetailsRltData, val courseOrderBean: QueryCourseBuyResultInfo)
