/*
 * Collects the buttons a list row shows when swiped left, in the order they are added.
 */
package swipemenu;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** The buttons a list row shows when it is swiped to the left. */
public class SwipeMenu {

    public final Context context;
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public SwipeMenu(Context context) {
        this.context = context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    /**
     * Returns the live list itself, so changes a caller makes go into the menu.
     */
    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
