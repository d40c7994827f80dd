package unnamed;

import java.io.IOException;

/** Reads one value from JSON, scaling sizes by scale. */
public interface ValueParser<V> {
    V parse(JsonTokenReader reader, float scale) throws IOException;
}
