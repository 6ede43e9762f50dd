/*
 * Static pass-through to ShortcutManager.requestPinShortcut that forwards the IntentSender and
 * returns its boolean result unchanged.
 */
package app.shortcut;

import android.content.IntentSender;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutPinRequester {

    public static boolean requestPinShortcut(ShortcutManager shortcutManager,
            ShortcutInfo info, IntentSender intentSender) {
        return shortcutManager.requestPinShortcut(info, intentSender);
    }
}
