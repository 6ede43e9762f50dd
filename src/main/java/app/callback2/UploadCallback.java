/*
 * postFileResult carries the server's reply and status fields; onFailure carries only a message.
 */
package app.callback2;

/**
 * Result of an ApiClient request: the reply (or its rlt_data bean) with rlt_msg and rlt_code, or a
 * transport failure.
 */
public interface UploadCallback<T> {
    void postFileResult(T result, String rlt_msg, String rlt_code);

    void onFailure(String msg);
}
