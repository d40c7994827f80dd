package unnamed;

import java.net.HttpURLConnection;

/** A fetch's open connection; the caller reads and disconnects it. */
public final class ConnectionFetchResult {
    public final HttpURLConnection connection;

    public ConnectionFetchResult(HttpURLConnection connection) {
        this.connection = connection;
    }
}
