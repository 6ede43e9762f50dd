/*
 * A response whose rlt_data carries the decoded coupon as a CodeInfo.
 */
package com.jalritia.pbook.bean.activity.scancoursebook

import com.jalritia.pbook.bean.Response

data class ScanGetCodeResult(
        val rlt_data: CodeInfo) : Response()
