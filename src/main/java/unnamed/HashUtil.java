package unnamed;

/** Steps of a 31-based hash. */
public final class HashUtil {
    private HashUtil() {
    }

    /** (hash + value's hash, 0 for null) * multiplier. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
