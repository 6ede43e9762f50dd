/*
 * Static helper that returns a Guava BiMap's values view, using raw types.
 */
package app.collect;

import com.google.common.collect.BiMap;

import java.util.Collection;

public final class BiMapUtil<K, V> {
    public static Collection values(BiMap biMap) {
        return biMap.values();
    }
}
