/*
 * Declares one callback that receives a dragged row's old and new positions.
 */
package itemtouch;

/**
 * A list adapter whose rows can be dragged to a new place; the drag helper reports each step.
 */
public interface ItemTouchAdapter {
    void onItemMove(int fromPosition, int toPosition);
}
