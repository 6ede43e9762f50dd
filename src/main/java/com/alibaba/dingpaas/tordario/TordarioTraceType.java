/*
 * Marks where a trace event falls in a trace, with start 1, in process 2 and end 3, and maps a
 * code back to its constant through a table filled when the enum loads.
 */
package com.alibaba.dingpaas.tordario;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TordarioTraceType {
    MH_TRACE_TYPE_START      (1),
    MH_TRACE_TYPE_IN_PROCESS (2),
    MH_TRACE_TYPE_END        (3),
    ;

    TordarioTraceType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public final int code;

    /**
     * Returns null for any code outside 1 to 3.
     */
    public static TordarioTraceType fromCode(int code) {
        return codeMap.get(code);
    }

    public static final Map<Integer, TordarioTraceType> codeMap = new HashMap<Integer, TordarioTraceType>();

    static {
        for (TordarioTraceType value : EnumSet.allOf(TordarioTraceType.class)) {
            codeMap.put(value.getCode(), value);
        }
    }
}
