/*
 * Shared "0" and "1" strings used as report field values.
 */
package com.tencent.rdelivery.report

/**
 * 上报使用到的值列表
 */
class ReportValue {
    companion object {
        const val valueZero: String = "0"
        const val valueOne: String = "1"
    }
}
