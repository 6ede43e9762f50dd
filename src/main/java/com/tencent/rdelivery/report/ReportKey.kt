/*
 * Collects the field names that report entries are keyed by, each a compile-time string constant
 * read as ReportKey.name without creating an instance. Every value is a lowercase,
 * underscore-separated wire name, so renaming a Kotlin constant leaves the reported field
 * unchanged, while editing a string changes the field name that is sent.
 */
package com.tencent.rdelivery.report

/**
 * 上报 key 列表
 */
class ReportKey {
    /**
     * Because these are const val members of a companion object, Kotlin copies each string into
     * the calling code at compile time, so callers built against an old value keep it until they
     * are recompiled.
     */
    companion object {
        const val appId: String = "app_id"
        const val errCode: String = "err_code"
        const val reqId: String = "req_id"
        const val count: String = "count"
        const val reqType: String = "req_type"
        const val targetType: String = "target_type"
        const val clientTime: String = "client_time"
        const val bundleId: String = "bundle_id"
        const val pullTarget: String = "pull_target"
        const val memSize: String = "mem_size"
        const val reqSrc: String = "req_src"
        const val queueCost: String = "queue_cost"
        const val reqKeys: String = "req_keys"
        const val netCost: String = "net_cost"
        const val netType: String = "net_type"
        const val scheduleCost: String = "schedule_cost"
        const val devId: String = "dev_id"
        const val reqResult: String = "req_result"
        const val devType: String = "dev_type"
        const val decodeCost: String = "decode_cost"
        const val devManu: String = "dev_manu"
        const val sampling: String = "sampling"
        const val sysVer: String = "sys_ver"
        const val decodeResult: String = "decode_result"
        const val sdkVer: String = "sdk_ver"
        const val cfgInfo: String = "cfg_info"
        const val hostAppVer: String = "host_app_ver"
        const val sysId: String = "sys_id"
        const val reqSize: String = "req_size"
        const val envType: String = "env_type"
        const val logicEnvId: String = "logic_env_id"
        const val errType: String = "err_type"
        const val sceneId: String = "scene_id"
        const val errMsg: String = "err_msg"
        const val userId: String = "user_id"
        const val isMergeReq: String = "is_merge_req"
        const val platform: String = "platform"// 上报平台信息
        const val instanceList: String = "instance_list" // 本次请求的全部实例
        /**
         * The "1" and "0" values described here are the same strings as ReportValue.valueOne and
         * ReportValue.valueZero.
         */
        const val result: String = "result" // 业务上报信息用于标识业务逻辑-成功/失败  1-成功 0-失败
        const val sCost: String = "s_cost" // 业务上报信息用于标识业务逻辑-成功耗时；单位 毫秒
        const val tCost: String = "t_cost" // 业务上报信息用于标识业务逻辑-失败耗时；单位 毫秒
        const val cost: String = "cost" // 耗时
        const val reqStep: String = "req_step" // 请求的阶段信息
    }
}
