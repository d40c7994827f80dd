/*
 * Base for linked-list-node handlers that can be called with a Throwable; subclasses supply
 * handleException.
 */
package unnamed

/**
 * 处理异常
 */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
abstract class ExceptionHandlerBase : kotlinx.coroutines.internal.LockFreeLinkedListNode(), (Throwable) -> Unit {
    abstract fun handleException(exception: Throwable)
}
