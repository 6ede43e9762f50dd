/*
 * Receives the outcome of MPSEngine.resetUserData: success, or an error.
 */
package com.alibaba.dingpaas.mps;

import com.alibaba.dingpaas.base.DPSError;

/**
 * Reset user data
 */
public interface MPSResetUserDataListener {
    void onSuccess();
    void onError(DPSError error);
}
