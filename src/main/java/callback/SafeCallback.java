/*
 * Wraps a Callback so that a result can always be passed on, even when no callback was given.
 */
package callback;

import app.common.Callback;

/** Hands a result on to the wrapped callback, or drops it when there is none. */
public class SafeCallback<T> implements Callback<T> {

    /**
     * May be null. Each method checks it before calling, so with a null callback both success and
     * error are dropped.
     */
    private final Callback<T> callback;

    public SafeCallback(Callback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(T data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onError(String errorMsg) {
        if (callback != null) {
            callback.onError(errorMsg);
        }
    }
}
