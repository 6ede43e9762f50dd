/*
 * Maps the two sync protocol kinds to the int codes 0 and 1 and back. The static block fills
 * typeMap once, after both constants exist, and fromValue looks codes up in it.
 */
package com.alibaba.dingpaas.base;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum DPSSyncProtocolType {
    RELIABLE(0x00000000),
    UNRELIABLE(0x00000001);

    public final int value;

    public static final Map<Integer, DPSSyncProtocolType> typeMap = new HashMap<>();

    static {
        EnumSet<DPSSyncProtocolType> allTypes = EnumSet.allOf(DPSSyncProtocolType.class);
        for (DPSSyncProtocolType curType:allTypes) {
            typeMap.put(curType.getValue(), curType);
        }
    }

    private DPSSyncProtocolType(int value) {
        this.value = value;
    }

    public int getValue(){
        return value;
    }

    /**
     * Returns null for any code with no constant, for example fromValue(2).
     */
    public static DPSSyncProtocolType fromValue(int value){
        return typeMap.get(value);
    }
}
