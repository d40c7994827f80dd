package unnamed;

/** Told when a host could not be resolved. */
public interface ResolveListener {
    void a(String host, ResolveFailure failure, String message);
}
