// Stand-in for the live room SDK's list helper.
package util;

import java.util.Collection;

public class ListUtils {
    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }
}
