package uk

/** A generic function with 3 parameters. */
public interface Function3<in P1, in P2, in P3, out R> : Function<R> {
    /**
     * All three inputs are contravariant and the result R is covariant.
     */
    public fun invoke(p1: P1, p2: P2, p3: P3): R
}
