/*
 * Put the click work in onThrottledClick; onClick calls it only when INTERVAL_MS has passed since
 * the last accepted click.
 */
package app.util3;

import android.view.View;

/** A click listener that ignores clicks coming within 800 ms of the last one it passed on. */
public abstract class ThrottledClickListener implements View.OnClickListener {
    public static final long INTERVAL_MS = 800;
    /**
     * Starting at minus the interval lets the first click through even when elapsedRealtime reads
     * 0, since 0 - (-800) = 800.
     */
    private long lastClick = -INTERVAL_MS;

    @Override
    public final void onClick(View v) {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastClick >= INTERVAL_MS) {
            lastClick = now;
            onThrottledClick();
        }
    }

    public abstract void onThrottledClick();
}
