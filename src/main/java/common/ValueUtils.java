/*
 * Null-tolerant checks: null always gives false.
 */
package common;

import java.util.Collection;

/**
 * Emptiness checks for request values and lists.
 */
public class ValueUtils {

    public static boolean isNotEmpty(String value) {
        // Whitespace-only strings count as empty, so "  " gives false.
        return value != null && value.trim().length() > 0;
    }

    public static boolean hasItems(Collection<?> items) {
        return items != null && !items.isEmpty();
    }
}
