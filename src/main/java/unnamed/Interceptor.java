package unnamed;

/** The context element that decides where a job runs (a JobDispatcher). */
public final class Interceptor {
    public static final class Key {
        public static final Key INSTANCE = new Key();
    }
}
