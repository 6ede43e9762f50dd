package com.tencent.rdelivery.report

/**
 * 上报错误码类型
 */
class ErrorType {
    /**
     * Codes are strings, not numbers, so they go into report fields as text. Values must stay
     * unique, since each one names a single failure kind.
     */
    companion object {
        const val errorCode1: String = "1" // 异常情况汇报
        const val errorCode2: String = "2" // 预期结果不一致汇报
        /**
         * This code has no description here; keep its value fixed so existing reports stay
         * comparable.
         */
        const val errorCode3: String = "3"
        const val errorCode10: String = "10" // 全局配置初始化错误码
        const val errorCode20: String = "20" // 拉取配置异常错误码
        const val errorCode21: String = "21" // 拉取配置时，实例状态为未开通
        const val errorCode22: String = "22" // 拉取配置时部分实例的配置未找到
        const val errorCode23: String = "23" // 拉取配置中服务端全部实例都不存在
        const val errorCode30: String = "30" // 读取缓存异常错误码
        const val errorCode31: String = "31" // 读缓存时部分实例的配置无变化
        const val errorCode40: String = "40" // 更新实例错误码
        const val errorCode50: String = "50" // SDK 初始化错误码
        const val errorCode60: String = "60"//sdk 参数校验错误
        const val errorCode70: String = "70"// token过期错误
        const val errorCode80: String = "80"// 获取token耗时
        const val errorCode90: String = "90"// sign 签名错误
    }
}
