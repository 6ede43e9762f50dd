/*
 * Static pass-through that marks a ShortcutInfo.Builder long-lived or not and returns the builder
 * for chaining.
 */
package app.shortcut;

import android.content.pm.ShortcutInfo;

public final class ShortcutLongLivedSetter {

    public static ShortcutInfo.Builder setLongLived(ShortcutInfo.Builder builder,
            boolean longLived) {
        return builder.setLongLived(longLived);
    }
}
