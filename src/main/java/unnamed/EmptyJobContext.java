package unnamed;

/** The context with no elements. */
public final class EmptyJobContext extends JobContext {
    public static final EmptyJobContext INSTANCE = new EmptyJobContext();

    private EmptyJobContext() {
    }
}
