package unnamed;

/** Receives a token, or null when none could be made. */
public interface TokenCallback {
    void onTokenReady(String token);
}
