package unnamed

/** Supplies an int value. */
interface IntValueSource {
    val value: Int
}
