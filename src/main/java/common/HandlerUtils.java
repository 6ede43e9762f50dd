/*
 * Posts tasks to one shared main-looper Handler, so they run later on the UI thread in the order
 * posted.
 */
package common;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class HandlerUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
