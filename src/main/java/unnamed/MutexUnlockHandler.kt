/*
 * Unlocks the given mutex with a null owner when invoked, ignoring the Throwable.
 */
package unnamed

/**
 * 解锁处理
 */
class MutexUnlockHandler(private val mutex: kotlinx.coroutines.sync.Mutex) :
    (Throwable?) -> Unit {
    private val owner: Any? = null

    override fun invoke(e: Throwable?) {
        mutex.unlock(owner)
    }
}
