/*
 * Names the two report modes, SLS_WEBTRACKING with code 1 and SLS_SDK with code 2, and maps a code
 * back to its mode through a table filled when the enum loads.
 */
package com.alibaba.dingpaas.tordario;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum TordarioReportModel {
    SLS_WEBTRACKING (1),
    SLS_SDK         (2),
    ;

    TordarioReportModel(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public final int code;

    /**
     * Returns null for any code other than 1 or 2.
     */
    public static TordarioReportModel fromCode(int code) {
        return codeMap.get(code);
    }

    public static final Map<Integer, TordarioReportModel> codeMap = new HashMap<Integer, TordarioReportModel>();

    static {
        for (TordarioReportModel value : EnumSet.allOf(TordarioReportModel.class)) {
            codeMap.put(value.getCode(), value);
        }
    }
}
