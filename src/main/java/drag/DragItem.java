/*
 * Plain state holder for one drag-game card; it has no behaviour of its own.
 */
package drag;

/**
 * A card of the drag game: its home position (x, y), the zone group it belongs to ("1" the left
 * zone, any other the right one) and whether it is placed in its zone.
 */
public class DragItem {
    public int x;
    public int y;
    public String group;
    public boolean placed;
}
