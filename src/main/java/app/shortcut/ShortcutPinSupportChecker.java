/*
 * Static pass-through that reports whether ShortcutManager supports pin-shortcut requests.
 */
package app.shortcut;

import android.content.pm.ShortcutManager;

public final class ShortcutPinSupportChecker {

    public static boolean isRequestPinShortcutSupported(ShortcutManager shortcutManager) {
        return shortcutManager.isRequestPinShortcutSupported();
    }
}
