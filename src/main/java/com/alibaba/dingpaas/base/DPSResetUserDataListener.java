/*
 * Outcome callback for DPSPubEngine.resetUserData: onSuccess, or onError with a DPSError.
 */
package com.alibaba.dingpaas.base;

public interface DPSResetUserDataListener {
    void onSuccess ();
    void onError (DPSError error);
}
