package unnamed

/**
 * 处理异常
 */
abstract class ExceptionHandlerBase : kotlinx.coroutines.internal.a(), (Throwable) -> Unit {
    /**
     * Subclasses must implement both this and invoke; neither calls the other here.
     */
    abstract fun handleException(exception: Throwable)
}
