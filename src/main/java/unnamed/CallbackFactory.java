package unnamed;

/** Makes the callback through which an invocation answers its message id. */
public interface CallbackFactory {
    Object createCallback(int messageId);
}
