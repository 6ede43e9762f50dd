/*
 * Sync handler keyed by getBizType; onEvent supplies extra data and an ack handle.
 */
package com.alibaba.dingpaas.base;

import java.util.ArrayList;

public interface DPSSyncPlusBizEventListener {
    String getBizType();
    boolean handleData(ArrayList<DPSSyncData> data);
    void onEvent (DPSSyncDataExtend dataExtend, DPSSyncPlusAck syncPlusAck);
}
