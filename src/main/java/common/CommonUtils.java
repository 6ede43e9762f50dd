package common;

import java.util.Collection;

/** Null-safe collection helpers. */
public final class CommonUtils {

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static void clear(Collection<?> items) {
        if (items != null) items.clear();
    }
}
