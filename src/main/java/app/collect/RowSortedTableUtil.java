/*
 * Static raw-typed pass-throughs to a Guava RowSortedTable's row key set and row map; both are
 * declared as plain Set and Map, so callers lose the sorted types.
 */
package app.collect;

import com.google.common.collect.RowSortedTable;

import java.util.Map;
import java.util.Set;

public final class RowSortedTableUtil<R, C, V> {
    public static Set rowKeySet(RowSortedTable rowSortedTable) {
        return rowSortedTable.rowKeySet();
    }

    public static Map rowMap(RowSortedTable rowSortedTable) {
        return rowSortedTable.rowMap();
    }
}
