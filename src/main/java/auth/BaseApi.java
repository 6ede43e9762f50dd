/*
 * request builds a JSON POST, runs it on a new thread and posts either the body or an error text
 * back to the main looper. save hands a value straight to the callback.
 */
package auth;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;

import app.common.Callback;
import config.AppConfig;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app server's API: a request posts its param as JSON to the server's path; the answer comes
 * back on the main thread.
 */
public class BaseApi {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected static void request(final String path, final Object param, final Callback<String> callback) {
        // Only one leading slash is dropped, so "/user/info" and "user/info" both become apiUrl +
        // "user/info".
        final Request request = new Request.Builder()
                .url(AppConfig.apiUrl + path.replaceFirst("^/", ""))
                .post(RequestBody.create(JSON.toJSONString(param), MediaType.get("application/json; charset=utf-8")))
                .build();
        // execute blocks, so each request gets its own thread.
        new Thread(() -> {
            try (Response response = CLIENT.newCall(request).execute()) {
                final String body = response.body() == null ? "" : response.body().string();
                if (response.isSuccessful()) {
                    MAIN.post(() -> callback.onSuccess(body));
                } else {
                    // A non-2xx answer reports only its status code, such as "HTTP 404", and the
                    // body is dropped.
                    MAIN.post(() -> callback.onError("HTTP " + response.code()));
                }
            } catch (Exception e) {
                MAIN.post(() -> callback.onError(e.getMessage()));
            }
        }).start();
    }

    protected static <T> void save(Callback<T> callback, T data) {
        // Runs synchronously on the calling thread, unlike request.
        callback.onSuccess(data);
    }
}
