/*
 * Holds a drag's start and end positions, a text label, and a pinned flag that starts false.
 */
package app.solravan;

import com.jalritia.pbook.activity.courseactivity.solravan.DragPos;

public class DragPosPair {
    public DragPos startPos;
    public DragPos endPos;
    public boolean pinned;

    public String text;

    public DragPosPair() {
        pinned = false;
    }
}
