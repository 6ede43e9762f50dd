/*
 * Gives the SDK's log levels integer codes from debug 0 up to fatal 4, and maps a code back to its
 * level through a table that the static block fills when the enum class loads.
 */
package com.alibaba.dingpaas.mps;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Log level
 */
public enum MPSLogLevel {
    MPS_LOG_LEVEL_DEBUG(0),
    MPS_LOG_LEVEL_INFO(1),
    MPS_LOG_LEVEL_WARNING(2),
    MPS_LOG_LEVEL_ERROR(3),
    MPS_LOG_LEVEL_FATAL(4),
    ;

    MPSLogLevel(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public final int code;

    /**
     * Returns null for any code outside 0 to 4.
     */
    public static MPSLogLevel fromCode(int code) {
        return codeMap.get(code);
    }

    public static final Map<Integer, MPSLogLevel> codeMap = new HashMap<Integer, MPSLogLevel>();

    static {
        for (MPSLogLevel value : EnumSet.allOf(MPSLogLevel.class)) {
            codeMap.put(value.getCode(), value);
        }
    }
}
