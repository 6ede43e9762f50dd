/*
 * Parameterless, resultless callback with a single method, callback().
 */
package app.callback;

public interface VoidCallback {
    void callback();
}
