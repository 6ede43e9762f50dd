/*
 * Static pass-through that returns the ShortcutInfo's disabled-reason code from getDisabledReason.
 */
package app.shortcut;

import android.content.pm.ShortcutInfo;

public final class ShortcutDisabledReasonGetter {

    public static int getDisabledReason(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getDisabledReason();
    }
}
