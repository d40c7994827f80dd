/*
 * Declares a continuation that can be resumed with a value or an exception through try-methods
 * that return a ResumeToken, and that can be cancelled with handlers attached.
 */
package unnamed

/**
 * 可取消的续体
 */
interface CancellableContinuation<T> : ContinuationHandle<T> {
    fun tryResume(value: Any?, idempotent: Any?): ResumeToken?

    fun initCancellability()

    fun tryResumeWithException(exception: Throwable): ResumeToken?

    fun cancel(cause: Throwable): Boolean

    fun invokeOnCancellation(handler: (Throwable) -> Unit)

    fun tryResumeWithHandler(value: Any?, onCancellation: (Throwable) -> Unit): ResumeToken?

    fun resumeUndispatched(dispatcher: Dispatcher, value: Unit)
}
