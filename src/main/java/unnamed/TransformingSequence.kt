/*
 * Maps each source element through transformer only when it is requested. Each new iterator
 * restarts the source, so the transform runs again on every pass.
 */
package unnamed

class TransformingSequence<T, R> constructor(private val source: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {
	override fun iterator(): Iterator<R> {
		return object : Iterator<R> {
			val iterator: Iterator<T> = source.iterator()
			override fun hasNext(): Boolean {
				return iterator.hasNext()
			}
			override fun next(): R {
				return transformer(iterator.next())
			}
		}
	}
}
