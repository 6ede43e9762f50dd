/*
 * Reads and writes a single Boolean under the key "isGXTFirstOpen" in a PreferenceStore of the
 * same name, opened on the application context anew for every call.
 */
package app.util2;

import com.jalritia.pbook.ApplicationController;

public final class FirstOpenPrefs {

    public static boolean isFirstOpen() {
        return (boolean) new PreferenceStore(ApplicationController.getInstance().getApplicationContext(), "isGXTFirstOpen").getObject("isGXTFirstOpen", Boolean.class);
    }

    public static void markFirstOpened() {
        new PreferenceStore(ApplicationController.getInstance().getApplicationContext(), "isGXTFirstOpen").putObject("isGXTFirstOpen", Boolean.TRUE);
    }
}
