/*
 * Fetches one URL into a ConnectionFetchResult, or throws IOException.
 */
package unnamed;

import java.io.IOException;

/** Fetches a URL. */
public interface NetworkFetcher {
    ConnectionFetchResult fetch(String url) throws IOException;
}
