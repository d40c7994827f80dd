package unnamed;

/** The timing of a bounded queue: capacity (its duration) split over its size. */
public final class QueuePool {
    public final Integer capacity;
    public final int size;
    public final QueueCallback callback;
    public final QueueDefaults defaults;

    public QueuePool(Integer capacity, int size, QueueCallback callback, QueueDefaults defaults) {
        this.capacity = capacity;
        this.size = size;
        this.callback = callback;
        this.defaults = defaults;
    }
}
