package unnamed;

/** The callback of a bounded queue's pool. */
public final class QueueCallback {
    public final BoundedQueue<?> queue;

    public QueueCallback(BoundedQueue<?> queue) {
        this.queue = queue;
    }
}
