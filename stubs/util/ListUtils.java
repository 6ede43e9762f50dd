// Stand-in for the live room SDK's list helper.
package util;

import java.util.Collection;
import java.util.List;

public class ListUtils {
    public static boolean isNotEmpty(Collection<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static <T> T first(List<T> list) {
        return isEmpty(list) ? null : list.get(0);
    }
}
