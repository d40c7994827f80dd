package unnamed

/** A sequence whose items are computed as they are iterated. */
interface LazySequence<T> : Sequence<T>
