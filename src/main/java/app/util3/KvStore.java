/*
 * Process-wide key-value store backed by the private "KvStore" preferences file. init must run
 * before getInstance, which throws otherwise; both are synchronized, so the instance is seen
 * across threads.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

/** A small key-value store kept across starts (SharedPreferences "KvStore"). */
public class KvStore {
    private static KvStore instance;
    private final SharedPreferences prefs;

    private KvStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("KvStore", Context.MODE_PRIVATE);
    }

    /** Called once when the app starts. */
    public static synchronized void init(Context context) {
        // A second call replaces the instance with a new one over the same file.
        instance = new KvStore(context);
    }

    public static synchronized KvStore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("KvStore.init was not called");
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        // apply returns at once and writes to disk in the background.
        prefs.edit().putString(key, value).apply();
    }
}
