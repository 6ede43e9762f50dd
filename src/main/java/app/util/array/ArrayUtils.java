/*
 * Wraps an array as a fixed-size List through Arrays.asList, so writes go through to the array.
 */
package app.util.array;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {
    public static <T> List<T> toList(T[] array) {
        return Arrays.asList(array);
    }
}
