/*
 * Lazily skips the first count elements of source. Each iterator discards them on its first
 * hasNext or next call.
 */
package unnamed

class DropSequence<T>(
    private val source: Sequence<T>,
    private val count: Int
) : Sequence<T>, DropTakeSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): Sequence<T> {
        // Chained drops merge into one wrapper over the original source, so count 3 then drop(2)
        // gives DropSequence(source, 5). If count + n overflows to a negative number, this
        // sequence is wrapped instead.
        return if (count + n < 0) DropSequence(this, n) else DropSequence(source, count + n)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = source.iterator()
        var left = count

        private fun drop() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }

    }

}
