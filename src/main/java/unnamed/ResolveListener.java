package unnamed;

/** Told when a host could not be resolved. */
public interface ResolveListener {
    void onFailed(String host, ResolveFailure failure, String message);
}
