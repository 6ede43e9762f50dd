/*
 * Lists the engine kinds accepted by MPSEngine.createMPSEngine, with codes 1 to 3, and maps a code
 * back to its constant through a table filled when the enum loads.
 */
package com.alibaba.dingpaas.mps;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum MpsEngineType {
    MPS_ENGINE_TYPE_NONE(1),
    MPS_ENGINE_TYPE_DPS(2),
    MPS_ENGINE_TYPE_META(3),
    ;

    MpsEngineType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public final int code;

    /**
     * Codes outside 1 to 3, including 0, give null.
     */
    public static MpsEngineType fromCode(int code) {
        return codeMap.get(code);
    }

    public static final Map<Integer, MpsEngineType> codeMap = new HashMap<Integer, MpsEngineType>();

    static {
        for (MpsEngineType value : EnumSet.allOf(MpsEngineType.class)) {
            codeMap.put(value.getCode(), value);
        }
    }
}
