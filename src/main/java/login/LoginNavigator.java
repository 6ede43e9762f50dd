/*
 * Static helpers for the login screen: startLogin opens it by class name, and checkLogin falls
 * back to it when no member info is cached.
 */
package login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.util2.PreferenceCache;

/** Sends the user to the login screen. */
public class LoginNavigator {
    /**
     * Started by name within the caller's own package, so this class needs no compile-time
     * reference to that activity.
     */
    public static final String LOGIN_ACTIVITY = "com.jalritia.pbook.activity.newlogin.LoginActivity";

    public static void startLogin(Context context) {
        // A null context does nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent().setClassName(context.getPackageName(), LOGIN_ACTIVITY);
        // A context that is not an Activity has no task to launch into, so NEW_TASK is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** True when a member is logged in; otherwise opens the login screen and gives false. */
    public static boolean checkLogin(Context context) {
        if (PreferenceCache.getMemberInfo() != null) {
            return true;
        }
        startLogin(context);
        return false;
    }
}
