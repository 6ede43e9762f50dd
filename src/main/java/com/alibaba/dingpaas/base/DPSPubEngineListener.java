/*
 * Error sink registered through DPSPubEngine.setListener; each report carries a key and a
 * DPSError.
 */
package com.alibaba.dingpaas.base;

public interface DPSPubEngineListener {
    void onError(String key, DPSError error);
}
