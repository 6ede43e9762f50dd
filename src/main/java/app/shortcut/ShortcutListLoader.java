/*
 * Static pass-through that returns the list ShortcutManager.getShortcuts gives for the match
 * flags, with no further filtering.
 */
package app.shortcut;

import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import java.util.List;

public final class ShortcutListLoader {

    public static List<ShortcutInfo> getShortcuts(ShortcutManager shortcutManager,
            int matchFlags) {
        return shortcutManager.getShortcuts(matchFlags);
    }
}
