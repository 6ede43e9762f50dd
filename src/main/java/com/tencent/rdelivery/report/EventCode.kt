package com.tencent.rdelivery.report

/**
 * 上报事件码
 */
class EventCode {
    /**
     * Event codes are the report names that group each upload. Renaming a value splits its data
     * from earlier reports.
     */
    companion object {
        const val rdGetR: String = "rd_get_r" // 分时错误上报 - 获取指定实例下配置
        const val rdGetRAll: String = "rd_get_r_all" // 汇总错误上报 - 获取当前 Context 关联的全部实例下配置
        /**
         * Covers the span from rdcfg initialization start to init completion.
         */
        const val rdcfgStartup: String = "rdcfg_startup" // 接口启动耗时 - rdcfg 初始化开始到 init 完成的接口耗时
        const val cfgGetL: String = "cfg_get_l" // 分时错误上报 - 获取指定实例下配置
        const val cfgDataInit: String = "cfg_data_init" // RDelivery 初始化结果的上报
        const val rdcfgChange: String = "rdcfg_change" // 配置生效回调汇报
    }
}
