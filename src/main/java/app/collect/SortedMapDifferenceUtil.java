/*
 * Static raw-typed pass-throughs to the four views of a Guava SortedMapDifference: entries whose
 * values differ, entries in common, and entries found only in the left map or only in the right
 * map.
 */
package app.collect;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public final class SortedMapDifferenceUtil<K, V> {
    /**
     * For keys present in both maps with unequal values, each entry maps the key to a
     * ValueDifference holding both values.
     */
    public static Map entriesDiffering(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesDiffering();
    }

    public static Map entriesInCommon(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesInCommon();
    }

    public static Map entriesOnlyOnLeft(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesOnlyOnLeft();
    }

    public static Map entriesOnlyOnRight(SortedMapDifference sortedMapDifference) {
        return sortedMapDifference.entriesOnlyOnRight();
    }
}
