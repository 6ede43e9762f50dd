/*
 * Task contract with one method to run it and one to cancel it.
 */
package app.callback;

public interface Cancelable {
    void execute();

    void cancel();
}
