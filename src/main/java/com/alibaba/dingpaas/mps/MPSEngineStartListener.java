/*
 * Receives the outcome of MPSEngine.start: success, or an error.
 */
package com.alibaba.dingpaas.mps;

import com.alibaba.dingpaas.base.DPSError;

/**
 * Engine start listener
 */
public interface MPSEngineStartListener {
    void onSuccess();

    void onError(DPSError error);
}
