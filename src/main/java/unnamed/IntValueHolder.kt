/*
 * Holds a fixed Int; reset does nothing, so the value never changes.
 */
package unnamed

class IntValueHolder(value: Int) : IntValueSource, Resettable {
    override val value: Int = value

    override fun reset() {}
}
