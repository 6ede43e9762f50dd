/*
 * Declares clearing of held state.
 */
package presenter;

public interface Clearable {
    void clear();
}
