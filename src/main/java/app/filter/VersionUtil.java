/*
 * compareVersion splits on dots and compares part by part, using part to turn each piece into a
 * number.
 */
package app.filter;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** The app's identity for reports, and comparison of dotted version names. */
public class VersionUtil {

    /** The application id (package name). */
    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /** The label the app shows under its icon. */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    /**
     * Compares "5.4.10" with "5.4.1" part by part as numbers: negative when a is lower, 0 when equal,
     * positive when higher. A missing part counts as 0; a null version is the lowest.
     */
    public static int compareVersion(String a, String b) {
        if (a == null || b == null) {
            // Both null gives 0; only a null gives -1; only b null gives 1.
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Example: "5.4.10" vs "5.4.1" ties on 5 and 4, then 10 > 1 gives 1; "1.0" vs "1"
            // gives 0.
            int d = Long.compare(part(pa, i), part(pb, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static long part(String[] parts, int i) {
        if (i >= parts.length) {
            return 0;
        }
        // Keeps only the leading digits: "10-beta" gives 10, "rc1" gives 0; a part too long for a
        // long makes parseLong throw.
        String digits = parts[i].replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }
}
