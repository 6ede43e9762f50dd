package com.alibaba.dingpaas.mps;

import com.alibaba.dingpaas.base.DPSError;

/**
 * Receives engine errors tagged with the user they concern.
 */
public interface MPSEngineListener {
    /**
     * Called when the engine reports an error
     * @param userId user ID
     * @param error error
     */
     void onEngineError(String userId, DPSError error);
}
