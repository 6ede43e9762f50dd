/*
 * Converts dp to pixels with a context's density or the system's, and measures how far a screen
 * exceeds 16:9.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** dp to pixel conversions. */
public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** With the system's density, for code that has no context. */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** How many pixels the screen is taller than a 16:9 screen of its width (0 when it is not). */
    public static int getLayoutOffset(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        int shortSide = Math.min(dm.widthPixels, dm.heightPixels);
        int longSide = Math.max(dm.widthPixels, dm.heightPixels);
        // Example: 1080x2400 gives 1080*16/9 = 1920, so the offset is 480; orientation does not
        // matter because short and long sides are used.
        return Math.max(0, longSide - shortSide * 16 / 9);
    }
}
