/*
 * Keeps a few strings in the private "StorageUtils" preferences file and measures free space on
 * the app's storage. Preferences are always opened through the application context, and the
 * sign-on values and intent times share that one file, each under its own key.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.StatFs;

import com.jalritia.pbook.ApplicationController;

import java.io.File;
import java.util.Map;

/** Free space on storage, and values kept in the "StorageUtils" preferences. */
public class StorageUtils {
    private static final String PREFS = "StorageUtils";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Keeps the server's single-sign-on check (latest_device_info and request) under its keys. */
    public static void saveSsoInfo(Map<String, String> values) {
        // Uses the application instance, so this can be called where no context is at hand; apply
        // writes in the background.
        SharedPreferences.Editor editor = prefs(ApplicationController.getInstance()).edit();
        for (Map.Entry<String, String> e : values.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.apply();
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /** Records when the given intent type (for example INTENT_TYPE_PRELOAD) last happened. */
    public static void saveIntentType(Context context, String type) {
        // Stores the current time in milliseconds as text under the type's key, replacing any
        // earlier time.
        prefs(context).edit().putString(type, String.valueOf(System.currentTimeMillis())).apply();
    }

    /** Megabytes free for the app on external storage (internal when there is none). */
    public static long getAvailableSpace() {
        File dir = ApplicationController.getInstance().getExternalFilesDir(null);
        // Falls back to the internal files folder when there is no external folder or external
        // storage is not mounted.
        if (dir == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = ApplicationController.getInstance().getFilesDir();
        }
        StatFs stat = new StatFs(dir.getPath());
        // Integer division drops the remainder, so 1.5 MB free reports 1.
        return stat.getAvailableBytes() / (1024 * 1024);
    }
}
