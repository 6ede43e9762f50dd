/*
 * Asynchronous account operations: query authorization for a request URL and method, log in by
 * name, and fetch a user's info or role by id. Each result comes back through a Callback that may
 * be null.
 */
package liveroom.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.account.AuthInfo;
import app.account.LoginInfo;
import app.account.UserInfo;
import app.account.UserRole;
import app.common.Callback;

public interface LoginApi {
    /**
     * 查询授权信息
     */
    void queryAuth(@Nullable String requestUrl, @Nullable String method,
                   @Nullable Callback<AuthInfo> onComplete);

    /**
     * 登入用户
     *
     * @param onComplete 登入完成的回调
     */
    void loginUser(@NonNull String name, @Nullable Callback<LoginInfo> onComplete);

    /**
     * 查询 UserInfo
     */
    void queryUserInfo(@NonNull String userId, @Nullable Callback<UserInfo> onComplete);

    /**
     * 查询 UserRole
     */
    void queryUserRole(@NonNull String userId, @Nullable Callback<UserRole> onComplete);
}
