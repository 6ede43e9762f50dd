/*
 * Static pass-through that sets a LocusId on a ShortcutInfo.Builder and returns the builder for
 * chaining.
 */
package app.shortcut;

import android.content.LocusId;
import android.content.pm.ShortcutInfo;

public final class ShortcutLocusSetter {

    public static ShortcutInfo.Builder setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        return builder.setLocusId(locusId);
    }
}
