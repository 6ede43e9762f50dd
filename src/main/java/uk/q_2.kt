package uk

/** A generic function with 3 parameters. */
public interface q_2<in P1, in P2, in P3, out R> : Function<R> {
    /**
     * All three inputs are contravariant and the result R is covariant.
     */
    public fun J(p1: P1, p2: P2, p3: P3): R
}
