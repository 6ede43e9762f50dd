/*
 * Lists the two RPC payload encodings, each with a fixed int code, and maps codes back to
 * constants.
 */
package com.alibaba.dingpaas.base;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
rpc data type
 **/
public enum  DPSRpcDataType {
    /**
    message pack
     **/
    DT_MSGPACK(0),
    /**
    json
     **/
    DT_JSON(1);
    DPSRpcDataType(int value) {
        this.code = value;
    }
    /**
     * Filled once by the static block during class initialisation, before fromCode can be called.
     */
    public static final Map<Integer, DPSRpcDataType> typesByCode = new HashMap<Integer, DPSRpcDataType>();
    public final int code;
    static {
        for(DPSRpcDataType dataType : EnumSet.allOf(DPSRpcDataType.class)) {
            typesByCode.put(dataType.getCode(), dataType);
        }
    }
    /**
     * Looks the code up in typesByCode: fromCode(1) gives DT_JSON, and a code with no constant,
     * such as 5, gives null.
     */
    public static DPSRpcDataType fromCode(int code) {
        return typesByCode.get(code);
    }
    public int getCode() {
        return code;
    }
}
