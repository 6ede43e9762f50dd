package uk

/** A generic function with no parameters. */
public interface Function0<out R> : Function<R> {
    /**
     * This takes no arguments. R is covariant, so the result may be used as a supertype.
     */
    public fun invoke(): R
}
