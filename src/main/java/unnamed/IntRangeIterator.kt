/*
 * Steps from first toward end by step and yields end as the last value. If first lies past end in
 * the step's direction, it is empty from the start.
 */
package unnamed

class IntRangeIterator(first: Int, val end: Int, step: Int) : IntIterator() {
    val step: Int
    var remaining: Boolean
    var next: Int
    init {
        this.step = step
        this.remaining = if (step > 0) first <= end else first >= end
        this.next = if (remaining) first else end
    }

    override fun hasNext(): Boolean = remaining

    override fun nextInt(): Int {
        val value = next
        // When next equals end, that value is returned once and remaining is cleared, so any later
        // call throws NoSuchElementException.
        if (value == end) {
            if (!remaining) throw NoSuchElementException()
            remaining = false
        }
        else {
            next += step
        }
        return value
    }
}
