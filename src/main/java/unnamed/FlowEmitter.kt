package unnamed

/**
 * emit is a suspend function, so it can only be called from a coroutine.
 */
interface FlowEmitter<in T> {
    /**
     * Emits the value to this flow.
     */
    suspend fun emit(value: T)
}
