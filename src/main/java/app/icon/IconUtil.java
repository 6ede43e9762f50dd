/*
 * Returns the name of the package holding the resource that an Android Icon was created from.
 */
package app.icon;

import android.graphics.drawable.Icon;

public final class IconUtil {
    public static String getIconPackageName(Icon icon) {
        return icon.getResPackage();
    }
}
