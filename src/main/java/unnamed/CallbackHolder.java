package unnamed;

/** Receives the events of a bounded queue. */
public interface CallbackHolder<T> {
    void onEvent(T event);
}
