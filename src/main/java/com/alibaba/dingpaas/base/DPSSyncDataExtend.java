/*
 * Serializable holder of extra sync data: a minimum creation time and a failover flag.
 */
package com.alibaba.dingpaas.base;

import java.io.Serializable;

public final class DPSSyncDataExtend implements Serializable {

    public long getMinCreateTime() {
        return minCreateTime;
    }

    public boolean isFailover() {
        return failover;
    }

    public DPSSyncDataExtend (long minCreateTime, boolean failover) {
        this.minCreateTime = minCreateTime;
        this.failover = failover;
    }

    /**
     * These fields are public and non-final, so they can be written directly as well as read
     * through the getters.
     */
    public long minCreateTime;
    public boolean failover;
    @Override
    public String toString() {
        return "DPSSyncDataExtend{" +
                "minCreateTime=" + minCreateTime +
                "," + "isFailover=" + failover +
                "}";
    }
    /**
     * The no-argument form yields minCreateTime -1 and failover false.
     */
    public DPSSyncDataExtend() {
        minCreateTime = -1;
        failover = false;
    }

    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible changes to
     * the class.
     */
    private static final long serialVersionUID = -8616277044849652198L;
}
