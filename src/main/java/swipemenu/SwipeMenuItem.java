/*
 * A mutable swipe-menu button: its background, width, title and title style.
 */
package swipemenu;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** One button of a row's swipe menu: its background, width in px, and title. */
public class SwipeMenuItem {

    public final Context context;
    public Drawable background;
    /**
     * Stays 0 until set.
     */
    public int width;
    public String title;
    /**
     * Defaults to 14.
     */
    public int titleSize = 14;
    /**
     * Left at 0 unless set, which as an ARGB colour is fully transparent.
     */
    public int titleColor;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Title size in sp. */
    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
