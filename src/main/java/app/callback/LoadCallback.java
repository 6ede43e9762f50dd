/*
 * Callback signalling that a load either completed or failed, carrying no data.
 */
package app.callback;

public interface LoadCallback {
    void onLoaded();

    void onError();
}
