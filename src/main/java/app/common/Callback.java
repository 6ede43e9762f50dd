/*
 * T is the type of the value handed to onSuccess.
 */
package app.common;

/** Result of an asynchronous call: the value, or the reason it failed. */
public interface Callback<T> {

    void onSuccess(T data);

    void onError(String errorMsg);
}
