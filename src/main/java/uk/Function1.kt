package uk

/** A generic function with 1 parameter. */
public interface Function1<in P1, out R> : Function<R> {
    /**
     * P1 is contravariant, so a Function1<Any, R> can stand where Function1<String, R> is expected.
     */
    public fun invoke(p1: P1): R
}
