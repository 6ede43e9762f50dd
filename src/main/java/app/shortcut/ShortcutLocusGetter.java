/*
 * Static pass-through that returns the LocusId set on a ShortcutInfo.
 */
package app.shortcut;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutLocusGetter {

    public static LocusId getLocusId(ShortcutInfo shortcut) {
        return shortcut.getLocusId();
    }
}
