package unnamed

/** Something that can be reset to its start state. */
interface Resettable {
    fun reset()
}
