/*
 * Receives the result of MPSEngine.createMPSManager: the new manager, or an error.
 */
package com.alibaba.dingpaas.mps;

import com.alibaba.dingpaas.base.DPSError;

/**
 * Manager creation listener
 */
public interface MPSManagerCreateListener {
    void onManagerCreated(MPSManager manager);
    void onError(DPSError error);
}
