package unnamed

/** A sequence that merges a further drop into its own offset. */
interface DropTakeSequence<T> : Sequence<T> {
    fun drop(n: Int): Sequence<T>
}
