// Stand-in for OkGo 3's AbsCallback (com.lzy.okgo.callback): converts an OkHttp reply and is told the outcome.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {

    /** Runs on OkHttp's thread; the result goes to onSuccess. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;

    /**
     * OkGo's onStart, onCacheSuccess and progress hooks are absent here.
     */
    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }
}
