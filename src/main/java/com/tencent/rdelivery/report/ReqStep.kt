/*
 * Defines fixed string labels for request steps, mostly as start and end pairs, all as
 * compile-time constants on the companion, so callers need no instance.
 */
package com.tencent.rdelivery.report

class ReqStep {
    companion object {
        const val reqCfg = "req_cfg"
        const val respCfg = "resp_cfg"

        /**
         * Unlike the later steps, this end label has no matching start label.
         */
        const val decCfgEnd = "dec_cfg_end"

        const val rsStart = "rs_start"
        const val rsEnd = "rs_end"
        const val rsCfgStart = "rscfg_start"
        const val rsCfgEnd = "rscfg_end"

        const val dlDiffStart = "dl_diff_start"
        const val dlDiffEnd = "dl_diff_end"

        const val dlTotalStart = "dl_total_start"
        const val dlTotalEnd = "dl_total_end"

        const val unzStart = "unz_start"
        const val unzEnd = "unz_end"


    }
}
