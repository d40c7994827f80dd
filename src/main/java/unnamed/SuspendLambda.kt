@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Base for suspending lambdas; renders itself as a lambda while it has no completion.
 */
internal abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {
    constructor(arity: Int) : this(arity, null)

    /**
     * A null completion means the object is still an unbound lambda rather than a running
     * continuation.
     */
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this) // this is lambda
        else
            super.toString() // this is continuation
}
