package uk

/** A generic function with 1 parameter. */
public interface l<in P1, out R> : Function<R> {
    /**
     * P1 is contravariant, so an l<Any, R> can stand where l<String, R> is expected.
     */
    public fun invoke(p1: P1): R
}
