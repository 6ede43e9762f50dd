/*
 * Static raw-typed pass-throughs to a Guava SortedMultiset's distinct elements, without their
 * counts.
 */
package app.collect;

import com.google.common.collect.SortedMultiset;

import java.util.Set;
import java.util.SortedSet;

public final class SortedMultisetUtil<E> {
    public static Set elementSet(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet();
    }

    /**
     * Makes the same call as elementSet, but the declared return type keeps the element set's
     * sorted view.
     */
    public static SortedSet sortedElementSet(SortedMultiset sortedMultiset) {
        return sortedMultiset.elementSet();
    }
}
