/*
 * A function over Throwable that leaves both handle and invoke to subclasses.
 */
package unnamed

abstract class ThrowableHandler : (Throwable) -> Unit {
	abstract fun handle(error: Throwable)
}
