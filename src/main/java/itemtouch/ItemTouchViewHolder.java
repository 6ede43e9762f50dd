/*
 * Pairs two callbacks on a row, one as a drag starts and one as it ends.
 */
package itemtouch;

/**
 * A row that shows when the drag helper picks it up and puts it down.
 */
public interface ItemTouchViewHolder {
    void onItemSelected();

    void onItemClear();
}
