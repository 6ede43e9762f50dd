package com.alibaba.dingpaas.mps;

import com.alibaba.dingpaas.base.DPSAuthTokenExpiredReason;
import com.alibaba.dingpaas.base.DPSAuthTokenGotCallback;

/**
 * Authorization token callback object
 */
public interface MPSAuthTokenCallback {
    /**
     * Called when the auth token has expired.
     * @param userId user ID
     * @param callback callback object for passing back the token
     * @param reason expiry reason
     */
    void onAuthTokenExpired(String userId, DPSAuthTokenGotCallback callback, DPSAuthTokenExpiredReason reason);
}
