/*
 * A source that pushes its values into an emitter during a suspending subscribe.
 */
package unnamed

interface SuspendFlow<out T> {

    suspend fun subscribe(emitter: FlowEmitter<T>)
}
