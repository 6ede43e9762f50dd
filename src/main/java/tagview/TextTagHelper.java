/*
 * Styles a TextView as a rounded tag with white text. The background colour is picked from a fixed
 * palette by the tag text's hash, so the same text always gets the same colour.
 */
package tagview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

/**
 * Draws a type label as a small rounded tag; each tag text always gets the same colour.
 */
public class TextTagHelper {
    /**
     * Five colours, so the index lies in 0..4.
     */
    private static final int[] COLORS = {
            Color.parseColor("#3dbc65"), Color.parseColor("#f5a623"), Color.parseColor("#4a90e2"),
            Color.parseColor("#e94e77"), Color.parseColor("#9b59b6")};

    public final float radius;

    public TextTagHelper(Context context) {
        // 4 dp in pixels, e.g. 8 px at density 2.
        radius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void applyTagStyle(TextView view, String tag) {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(radius);
        // The remainder of a hash can be negative, from -4 to 4, and abs brings it into range.
        // Example: "ab" hashes to 3105, and 3105 % 5 = 0 gives the first colour. A null tag is
        // treated as the empty text.
        background.setColor(COLORS[Math.abs((tag == null ? "" : tag).hashCode() % COLORS.length)]);
        view.setBackground(background);
        view.setTextColor(Color.WHITE);
    }
}
