/*
 * Sync handler keyed by package type and codes; each batch arrives with an ack handle.
 */
package com.alibaba.dingpaas.base;

import java.util.ArrayList;

public interface DPSSyncPlusPackageDataHandler {
    String getPackageType();
    ArrayList<Integer> getSupportedCodes();
    void onPackageData (ArrayList<DPSSyncData> data, DPSSyncDataExtend dataExtend, DPSSyncPlusAck syncPlusAck);
}
