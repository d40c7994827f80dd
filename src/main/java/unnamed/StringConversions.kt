package unnamed

/** Base of the string-to-number parsers. */
open class StringConversions

/** Returns radix when it lies in 2..36, else throws IllegalArgumentException. */
fun checkRadix(radix: Int): Int {
    if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
        throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
    }
    return radix
}
