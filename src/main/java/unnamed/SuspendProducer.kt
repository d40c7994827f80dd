/*
 * Pairs a suspending await that yields Any? with a plain resume taking one value.
 */
package unnamed

interface SuspendProducer {
    suspend fun await(): Any?

    fun resume(value: Any?)
}
