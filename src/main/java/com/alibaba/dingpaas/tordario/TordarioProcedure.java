/*
 * Gives each trace procedure an integer code, at present one constant with code 100, and maps a
 * code back to its constant through a table filled when the enum loads.
 */
package com.alibaba.dingpaas.tordario;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TordarioProcedure {
    MFPROC_PAASSDK_RTC_ACT_TEST(100)
    ;

    TordarioProcedure(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public final int code;

    /**
     * fromCode(100) returns the single constant; any other code returns null.
     */
    public static TordarioProcedure fromCode(int code) {
        return codeMap.get(code);
    }

    public static final Map<Integer, TordarioProcedure> codeMap = new HashMap<Integer, TordarioProcedure>();

    static {
        for (TordarioProcedure value : EnumSet.allOf(TordarioProcedure.class)) {
            codeMap.put(value.getCode(), value);
        }
    }
}
