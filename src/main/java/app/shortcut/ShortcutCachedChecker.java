/*
 * Static pass-through that reports whether a ShortcutInfo is cached, using isCached.
 */
package app.shortcut;

import android.content.pm.ShortcutInfo;

public final class ShortcutCachedChecker {

    public static boolean isCached(ShortcutInfo shortcutInfo) {
        return shortcutInfo.isCached();
    }
}
