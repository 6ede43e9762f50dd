// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.exposable.RtcUserStatus (not served): a
// conference user's status by its code; only the status its callers test.
package com.aliyun.roompaas.rtc.exposable;

public enum RtcUserStatus {
    ACTIVE(3);

    public final int code;

    RtcUserStatus(int code) {
        this.code = code;
    }

    /** The status of a code; null for a code not listed here. */
    public static RtcUserStatus of(int code) {
        for (RtcUserStatus status : values()) {
            if (status.code == code) return status;
        }
        return null;
    }
}
