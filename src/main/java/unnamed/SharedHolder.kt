/*
 * The shared instance comes from passing SharedHolderFactory, which builds a new SharedHolder on
 * each invoke, to AppHolder.lazy.
 */
package unnamed

class SharedHolder {
    companion object {
        val instance = AppHolder.lazy(
            SharedHolderFactory.instance
        )
    }

    class SharedHolderFactory : () -> SharedHolder {
        companion object {
            val instance = SharedHolderFactory()
        }

        override fun invoke() = SharedHolder()
    }
}
