/*
 * Lets a function of any arity be called with a vararg array of untyped arguments, with arity
 * giving the expected count.
 */
package uk

import kotlin.SinceKotlin
import kotlin.jvm.internal.FunctionBase

/** A generic function with varargs. */
@SinceKotlin("1.3")
public interface FunctionN<out R> : Function<R>, FunctionBase<R> {
    /**
     * Arguments arrive untyped, and the implementer reports its expected count through arity.
     */
    public fun invoke(vararg args: Any?): R

    override val arity: Int
}
