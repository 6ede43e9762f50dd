/*
 * Receives the outcome of MPSEngine.releaseMPSManager: success, or an error.
 */
package com.alibaba.dingpaas.mps;

import com.alibaba.dingpaas.base.DPSError;

/**
 * Manager release listener
 */
public interface MPSReleaseManagerListener {
    void onSuccess();
    void onError(DPSError error);
}
