/*
 * Shows short toasts from any thread, with the main looper as the only place a toast is made.
 * Calls off the main thread are posted to it. A delayed variant posts the whole call after a wait.
 */
package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Short messages on screen, shown on the main thread whatever thread asks. */
public class ToastUtils {

    public static void show(Context context, CharSequence text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /** duration is Toast.LENGTH_SHORT/LENGTH_LONG or a time in milliseconds. */
    public static void show(Context context, CharSequence text, int duration) {
        // A null context or text is ignored, so callers need no checks.
        if (context == null || text == null) {
            return;
        }
        // The application context is used when there is one, so a posted toast does not hold the
        // calling activity.
        final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The duration is reduced to the two platform lengths: LENGTH_LONG or anything over 2000
        // ms gives long, e.g. 3000 is long while 1500 or LENGTH_SHORT is short.
        final int length = duration == Toast.LENGTH_LONG || duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, text, length).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, text, length).show());
        }
    }

    public static void showToastDelayed(Context context, CharSequence text, long delayMillis) {
        // Always posts to the main looper, so the later show call runs directly there.
        new Handler(Looper.getMainLooper()).postDelayed(() -> show(context, text), delayMillis);
    }
}
