// Stand-in for RDelivery's log tag helper (Tencent config-delivery SDK, not rebuilt).
package com.tencent.rdelivery.util

/** The tag, followed by "_" and the extra tag when there is one. */
fun buildTag(tag: String, extraTagStr: String?): String =
    if (extraTagStr.isNullOrEmpty()) tag else tag + "_" + extraTagStr
