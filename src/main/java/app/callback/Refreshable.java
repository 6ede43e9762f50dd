/*
 * Single-method contract for anything that can reload its content on request.
 */
package app.callback;

public interface Refreshable {
    void refresh();
}
