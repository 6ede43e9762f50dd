/*
 * A plain mutable point with two helpers that compare it to a view's place on the screen, both
 * using getLocationOnScreen.
 */
package com.jalritia.pbook.activity.courseactivity.solravan;

/**
 * A point on the screen (raw coordinates), where a drag starts or ends.
 */
public class DragPos {
    public int x;
    public int y;

    public DragPos(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /** The centre of the view on the screen. */
    public static DragPos centerOf(android.view.View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // For example, a 51 by 40 view at (100, 200) gives (125, 220); the half width rounds down.
        return new DragPos(loc[0] + view.getWidth() / 2, loc[1] + view.getHeight() / 2);
    }

    /** Whether this point lies on the view. */
    public boolean isOn(android.view.View view) {
        int[] loc = new int[2];
        view.getLocationOnScreen(loc);
        // Edges count as on the view, so x equal to left plus width still hits.
        return x >= loc[0] && x <= loc[0] + view.getWidth() && y >= loc[1] && y <= loc[1] + view.getHeight();
    }
}
