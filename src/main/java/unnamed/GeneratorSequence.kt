/*
 * Lazily produces a sequence: the first element comes from seedFunction, each later element comes
 * from nextFunction applied to the previous one, and the first null ends the sequence.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * 创建序列
 */
class GeneratorSequence<T : Any>(
    private val seedFunction: () -> T?,
    private val nextFunction: (T) -> T?
) : LazySequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextItem: T? = null
        var nextState: Int = -2 // -2 for initial unknown, -1 for next unknown, 0 for done, 1 for continue
        private fun calcNext() {
            // The seed is computed only once; after that, nextItem still holds the last returned
            // element, so nextFunction receives it.
            nextItem = if (nextState == -2) seedFunction() else nextFunction(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }
        override fun next(): T {
            // Calling hasNext and then next computes the element once, because hasNext leaves the
            // state at 1.
            if (nextState < 0) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            val result = nextItem as T
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0) calcNext()
            return nextState == 1
        }
    }
}
