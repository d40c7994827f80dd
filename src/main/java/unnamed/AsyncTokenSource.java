package unnamed;

/** Makes a token and hands it to the callback later. */
public interface AsyncTokenSource {
    void generateToken(TokenCallback callback);
}
