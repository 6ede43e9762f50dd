// Stand-in for OkGo 3's base Request (com.lzy.okgo.request.base, here beside its subclasses): url, tag, params; execute() runs it on OkHttp.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();

    /**
     * Unlike OkGo, whose base Request constructor adds the common headers and params set on OkGo,
     * this constructor adds nothing, so only the params given to this request are sent.
     */
    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public HttpParams getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        this.params.put(key, value);
        return (R) this;
    }

    /** The OkHttp request this one stands for. */
    public abstract okhttp3.Request generateRequest();

    public okhttp3.Call getRawCall() {
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest());
    }

    /** Runs the request on OkHttp's threads; the callback is told on the main thread. */
    public void execute(final AbsCallback<T> callback) {
        // Unlike OkGo, whose execute calls the callback's onStart on the main thread before the
        // call is sent, this stub never calls onStart: the callback hears only onSuccess or
        // onError, then onFinish.
        final okhttp3.Call call;
        try {
            call = getRawCall();
        } catch (final RuntimeException e) {
            deliver(callback, Response.<T>error(-1, e));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(callback, Response.<T>error(-1, e));
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                Response<T> result;
                try {
                    if (!raw.isSuccessful()) {
                        result = Response.error(raw.code(), new IOException("HTTP " + raw.code()));
                    } else {
                        result = Response.success(raw.code(), callback.convertResponse(raw));
                    }
                } catch (Throwable t) {
                    result = Response.error(raw.code(), t);
                } finally {
                    raw.close();
                }
                deliver(callback, result);
            }
        });
    }

    private void deliver(final AbsCallback<T> callback, final Response<T> response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                if (response.isSuccessful()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(response);
                }
                callback.onFinish();
            }
        });
    }
}
