/*
 * Wraps a queue and creates a QueuePool from the given capacity and the queue's current length,
 * with a callback that points back at this wrapper.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Queue;

public final class BoundedQueue<T> {

    public QueuePool pool;
    public final Queue<T> queue;
    public CallbackHolder<T> callbackHolder;

    public BoundedQueue(ArrayDeque<T> queue, Integer capacity, AppHolder owner) {
        this.queue = queue;

        // The pool receives the queue's size only as it is at construction.
        pool = new QueuePool(
                capacity,
                this.queue.size(),
                new QueueCallback(this),
                QueueDefaults.DEFAULT
        );
    }
}
