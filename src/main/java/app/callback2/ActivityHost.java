/*
 * Lets helpers act on a screen without knowing its concrete Activity class.
 */
package app.callback2;

import android.app.Activity;

/** A screen as its helpers see it: the Activity to work in, and how to leave it. */
public interface ActivityHost {

    Activity getThis();

    /** Closes the screen (takes it off the app's activity stack). */
    void reload();
}
