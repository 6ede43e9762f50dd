/*
 * Callback that fills each row's swipe menu.
 */
package swipemenu;

/** Fills the swipe menu of each list row. */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
