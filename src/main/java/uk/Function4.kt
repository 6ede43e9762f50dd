package uk

/** A generic function with 4 parameters. */
public interface Function4<in P1, in P2, in P3, in P4, out R> : Function<R> {
    /**
     * The four parameters accept supertypes, and the result R is covariant.
     */
    public fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
