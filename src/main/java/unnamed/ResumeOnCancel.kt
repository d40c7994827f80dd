package unnamed

/**
 * 取消时调用 handler，并处理其抛出的异常
 */
class ResumeOnCancel(
    private val handler: (Any?) -> Unit,
    private val value: Any?,
    private val context: ExecutionContext
) :
    (Throwable?) -> Unit {
    /**
     * The cancellation cause e is ignored. A non-null result from the handler call is reported
     * against context.
     */
    override fun invoke(e: Throwable?) {
        val handled = AppHolder.callWithHandled(handler, value, null)
        if (handled != null) AppHolder.handleCoroutineException(context, handled)
    }
}
