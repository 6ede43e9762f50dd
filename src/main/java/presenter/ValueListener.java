/*
 * Declares a callback that gets an enum event and optional data.
 */
package presenter;

public interface ValueListener<E extends Enum<E>> {
    void onValue(E event, Object data);
}
