/*
 * A serializable record of one broadcast; every field is a required non-null string except
 * course_id and period_id, which default to null and stay mutable.
 */
package com.jalritia.pbook.bean.home.sesame

import java.io.Serializable

data class Broadcast(
        val broadcast_anchor: String,
        val broadcast_date: String,
        val broadcast_id: String,
        val broadcast_pic: String,
        val broadcast_picUrl: String,
        val broadcast_status: String,
        val broadcast_title: String,
        var course_id:String?=null,
        val liveId: String,
        var period_id:String?=null,
        val show_status: String,
        val show_type: String,
        val status: String
) : Serializable
