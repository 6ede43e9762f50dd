/*
 * Single-method contract that is handed a user id, a callback for the token result and an expiry
 * reason whenever a token is requested.
 */
package app.auth;

import com.alibaba.dingpaas.base.DPSAuthTokenExpiredReason;
import com.alibaba.dingpaas.base.DPSAuthTokenGotCallback;
import com.alibaba.dingpaas.base.DPSUserId;

public interface AuthTokenListener {
    void requestAuthToken(DPSUserId userId, DPSAuthTokenGotCallback callback, DPSAuthTokenExpiredReason reason);
}
