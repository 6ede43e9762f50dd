/*
 * Static pass-through that hands one shortcut to ShortcutManager.pushDynamicShortcut to be
 * published as a dynamic shortcut.
 */
package app.shortcut;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutDynamicPusher {

    public static void pushDynamicShortcut(ShortcutManager shortcutManager,
            ShortcutInfo shortcut) {
        shortcutManager.pushDynamicShortcut(shortcut);
    }
}
