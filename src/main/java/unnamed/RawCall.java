package unnamed;

/** The call as made by the HTTP client, before adapting. */
public interface RawCall<T> extends HttpCall<T> {
}
