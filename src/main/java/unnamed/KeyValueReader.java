package unnamed;

/** Reads a stored value by its dotted key. */
public interface KeyValueReader {
    Object get(String key);
}
