/*
 * Static logging helpers over android.util.Log that take the tag or a location prefix from the
 * current stack trace. The public enabled flag gates only the debug methods; the error methods log
 * regardless of it.
 */
package app.live;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PusherLogger {
    public static boolean enabled = true;

    public static void enable() {
        enabled = true;
    }

    public static void disable() {
        enabled = false;
    }

    public static void logDebug(String message) {
        if (enabled) {
            Log.d(getCallerFileName(), message);
        }
    }

    /**
     * The tag is the caller's file name, and the message gets a bracketed line-and-method prefix.
     * Both helpers read stack index 2, which from here is whoever called logError.
     */
    public static void logError(String message) {
        Log.e(getCallerFileName(), getCallerInfo() + message);
    }

    public static void logDebugWithTag(String tag, String method, String message) {
        if (enabled) {
            Log.d(tag, "[" + method + "]" + message);
        }
    }

    public static void logErrorTag(String tag, String message) {
        Log.e(tag, getCallerInfo() + message);
    }

    public static void logDebugTag(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    // Stack index 2 is the caller of the logging method that invoked this helper
    public static String getCallerFileName() {
        return new Exception().getStackTrace()[2].getFileName();
    }
    public static String getCallerInfo() {
        StackTraceElement element = new Exception().getStackTrace()[2];
        return new StringBuffer().append("[").append(element.getLineNumber()).append(" | ").append(element.getMethodName()).append("]").toString();
    }
    public static String getCallerLocation() {
        StackTraceElement element = new Exception().getStackTrace()[2];
        return new StringBuffer().append("[").append(element.getFileName()).append(" | ").append(element.getLineNumber()).append(" | ").append(element.getMethodName()).append("]").toString();
    }

    /**
     * This reads index 1, not 2, so it reports the method that called it directly.
     */
    public static String getCallerMethodName() {
        return new Exception().getStackTrace()[1].getMethodName();
    }

    public static int getCallerLineNumber() {
        return new Exception().getStackTrace()[1].getLineNumber();
    }

    /**
     * A new formatter is built on each call, so no formatter instance is ever shared. The pattern
     * runs from year down to milliseconds in the default locale.
     */
    public static String getCurrentTimeString() {
        Date currentDate = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        return simpleDateFormat.format(currentDate);

    }
}
