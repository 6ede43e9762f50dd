/*
 * Assertion helpers that answer only after pending main-looper work has run. That work includes
 * the layout pass, so a view counts as shown only once that pass has given it a size.
 */
package com.jalritia.pbook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

/** What a person sees once the screen's own layout pass has run: a view on screen with a size, and its word. */
public final class OnScreen {
    private OnScreen() {}

    /** True when the view and its parents are visible and the layout gave it a width and a height. */
    public static boolean shown(View view) {
        // Running the queued main-thread tasks first lets a pending layout set the width and
        // height checked below.
        shadowOf(Looper.getMainLooper()).idle();
        return view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** The word a shown text or button carries. */
    public static String word(View view) {
        assertTrue("not on screen: " + view, shown(view));
        // The cast fails for views that are not TextViews; buttons pass because Button extends
        // TextView.
        return ((TextView) view).getText().toString();
    }
}
