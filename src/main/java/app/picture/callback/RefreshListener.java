/*
 * Single-method callback fired when a refresh is requested.
 */
package app.picture.callback;

public interface RefreshListener {
    void onRefresh();
}
