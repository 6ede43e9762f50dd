/*
 * Outcome callback for DPSPubEngine.releaseManager: onSuccess, or onError with a DPSError.
 */
package com.alibaba.dingpaas.base;

public interface DPSReleaseManagerListener {
    void onSuccess ();
    void onError (DPSError error);
}
