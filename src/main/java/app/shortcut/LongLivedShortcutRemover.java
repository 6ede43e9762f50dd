/*
 * Static pass-through that asks ShortcutManager to remove the long-lived shortcuts with the given
 * ids.
 */
package app.shortcut;

import android.content.pm.ShortcutManager;

import java.util.List;

public final class LongLivedShortcutRemover {

    public static void removeLongLivedShortcuts(ShortcutManager shortcutManager,
            List<String> shortcutIds) {
        shortcutManager.removeLongLivedShortcuts(shortcutIds);
    }
}
