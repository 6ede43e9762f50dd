/*
 * Static pass-through to ShortcutManager.createShortcutResultIntent that returns the Intent it
 * builds for the given shortcut.
 */
package app.shortcut;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

public final class ShortcutResultIntentCreator {

    public static Intent createShortcutResultIntent(ShortcutManager shortcutManager,
            ShortcutInfo shortcut) {
        return shortcutManager.createShortcutResultIntent(shortcut);
    }
}
