/*
 * Declares release of an object's resources.
 */
package presenter;

public interface Destroyable {
    void destroy();
}
