/*
 * Requests a token for a room by sending a TokenRequest to the login token endpoint through the
 * inherited request helper. It then parses the reply body into a Response<TokenInfo> and hands it
 * on through save. Transport failures and JSON parse failures both reach the caller's onError as a
 * message string.
 */
package auth;

import com.alibaba.fastjson.JSONException;
import com.aliyun.roompaas.roombase.response.Response;

import app.common.Callback;
import json.JsonUtils;
import json.TypeToken2;
import app.auth.TokenInfo;
import param.TokenRequest;

public class TokenService extends BaseApi {

    public static final String TAG = "b";

    public static void requestToken(final String roomId, final Callback<TokenInfo> callback) {
        TokenRequest param = new TokenRequest(roomId);
        request("/api/login/getToken", param, new Callback<String>() {

            @Override
            public void onSuccess(String body) {
                try {
                    // The anonymous subclass keeps the full generic type Response<TokenInfo>, so
                    // getType() passes the nested type to the parser.
                    Response<TokenInfo> data = (Response<TokenInfo>) JsonUtils.parse(body, new TypeToken2<Response<TokenInfo>>() {
                    }.getType());
                    // hand the parsed token to the caller's callback
                    save(callback, data.e);
                } catch (JSONException e) {
                    // Only a JSONException is caught here, and its message becomes the caller's
                    // error text.
                    callback.onError(e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

}
