package uk

import kotlin.SinceKotlin
import kotlin.jvm.internal.FunctionBase

/** A generic function with varargs. */
@SinceKotlin("1.3")
public interface x_2<out R> : Function<R>, FunctionBase<R> {
    /**
     * Arguments arrive untyped, and the implementer reports its expected count through arity.
     */
    public fun L(vararg args: Any?): R

    override val arity: Int
}
