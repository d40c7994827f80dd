package unnamed;

/** A call of one web app method, answered under its message id. */
public interface Invocation {
    void invoke(int messageId, Object... args);
}
