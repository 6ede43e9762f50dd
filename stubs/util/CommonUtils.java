// Stand-in for the live room SDK's common helper: context, array, collection and runnable checks.
package util;

import android.app.Activity;
import android.content.Context;

import java.util.Collection;

public class CommonUtils {

    public static boolean isContextInvalid(Context context) {
        return context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed());
    }

    public static boolean hasElements(Object[] array) {
        return array != null && array.length > 0;
    }

    public static boolean isNotEmpty(Object[] array) {
        return hasElements(array);
    }

    public static boolean isEmpty(Collection<?> items) {
        return ListUtils.isEmpty(items);
    }

    public static void clear(Collection<?> items) {
        if (items != null) items.clear();
    }

    public static void runSafely(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }
}
