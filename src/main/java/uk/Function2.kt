package uk

/** A generic function with 2 parameters. */
public interface Function2<in P1, in P2, out R> : Function<R> {
    /**
     * Both inputs are contravariant and R is covariant, so wider argument types substitute safely.
     */
    public fun invoke(p1: P1, p2: P2): R
}
