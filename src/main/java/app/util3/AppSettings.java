/*
 * A single shared instance answers version checks, so callers can choose between storage and media
 * permissions for the running Android release.
 */
package app.util3;

import android.os.Build;

/** Which runtime permissions this Android version asks for when the app reads or writes media. */
public class AppSettings {

    public static final AppSettings INSTANCE = new AppSettings();

    /**
     * From Android 10 the app writes its recordings and pictures only in its own folders, for which
     * no storage permission is asked.
     */
    public boolean skipStoragePermission() {
        // True on API 29 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /** From Android 13 reading the user's pictures and videos needs READ_MEDIA_IMAGES / _VIDEO. */
    public boolean useMediaImagesPermission() {
        // True on API 33 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
