/*
 * EH is the type of handler the holder stores.
 */
package app.common;

/** Holds event handlers: added once each, removed by equals, or all cleared. */
public interface Observable<EH> {

    void add(EH handler);

    void remove(EH handler);

    void clearAll();
}
