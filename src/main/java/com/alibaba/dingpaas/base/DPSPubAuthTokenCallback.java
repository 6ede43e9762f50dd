/*
 * Token hook passed to DPSPubSettingService.setAuthTokenCallback and forwarded from there to
 * native code.
 */
package com.alibaba.dingpaas.base;

public interface DPSPubAuthTokenCallback {
    void onAuthTokenRequired(String authToken, DPSAuthTokenGotCallback callback, DPSAuthTokenExpiredReason reason);
}
