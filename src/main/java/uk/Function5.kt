package uk

/** A generic function with 5 parameters. */
public interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : Function<R> {
    /**
     * All five inputs are contravariant, so implementations may accept broader argument types.
     */
    public fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
