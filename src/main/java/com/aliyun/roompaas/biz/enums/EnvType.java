/*
 * Pairs each selectable environment with a display description and the matching DPSEnvType value.
 */
package com.aliyun.roompaas.biz.enums;

import com.alibaba.dingpaas.base.DPSEnvType;

public enum EnvType {
    /**
     * 预发（内网环境）
     */
    PRE("预发（内网环境）", DPSEnvType.ENV_TYPE_PRE_RELEASE),
    /**
     * 线上（AppServer不可变更）
     */
    ONLINE("线上（AppServer不可变更）", DPSEnvType.ENV_TYPE_ONLINE),
    ;
    public final String description;
    public final DPSEnvType envType;

    /**
     * Both fields are final, so each constant's description and DPSEnvType stay fixed.
     */
    EnvType(String description, DPSEnvType envType) {
        this.description = description;
        this.envType = envType;
    }

    public DPSEnvType getEnvType() {
        return envType;
    }

    public String getDescription() {
        return description;
    }
}
