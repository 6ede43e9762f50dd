/*
 * Result callback for DPSPubEngine.createManager: a manager on success, or a DPSError on failure.
 */
package com.alibaba.dingpaas.base;

public interface DPSPubManagerCreateListener {
    void onCreated(DPSPubManager manager);
    void onCreateFailed(DPSError error);
}
