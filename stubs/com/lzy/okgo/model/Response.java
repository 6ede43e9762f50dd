// Stand-in for OkGo 3's Response (com.lzy.okgo.model): the converted body or the exception of a call.
package com.lzy.okgo.model;

/**
 * Here the factories take the status code as a plain number, while OkGo's Response reads it from
 * the raw okhttp response it holds.
 */
public class Response<T> {
    private T body;
    private Throwable exception;
    private int code = -1;

    public static <T> Response<T> success(int code, T body) {
        Response<T> r = new Response<>();
        r.code = code;
        r.body = body;
        return r;
    }

    public static <T> Response<T> error(int code, Throwable exception) {
        Response<T> r = new Response<>();
        r.code = code;
        r.exception = exception;
        return r;
    }

    public T body() {
        return body;
    }

    public int code() {
        return code;
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isSuccessful() {
        return exception == null;
    }
}
