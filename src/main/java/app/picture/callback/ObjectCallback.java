/*
 * Single-method callback that hands back one value of type T.
 */
package app.picture.callback;

/**
 * 目标对象的回调
 */
public interface ObjectCallback<T> {
    void onValue (T value);
}
