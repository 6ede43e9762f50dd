/*
 * Static wrappers over android.util.Log, with one pair for each level; the variant without a tag
 * uses the shared TAG. Every message goes through String.valueOf, so a null message is logged as
 * "null" instead of failing.
 */
package logging;

import android.util.Log;

/** The app's log: messages under the tag "GXT" (or the caller's tag), errors with their stack. */
public class ErrorLogger {
    public static final String TAG = "GXT";

    public static void debug(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void warn(String message) {
        Log.w(TAG, String.valueOf(message));
    }

    public static void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logException(Throwable e) {
        // The throwable's string form becomes the message, and passing it again as the third
        // argument makes Log append its stack trace.
        Log.e(TAG, String.valueOf(e), e);
    }
}
