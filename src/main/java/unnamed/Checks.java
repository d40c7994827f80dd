/*
 * Static null checks that throw NullPointerException naming the offending value; they do nothing
 * for non-null input.
 */
package unnamed;

/** Argument and value checks. */
public final class Checks {

    private Checks() {
    }

    public static void checkNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    public static void notNull(Object value, String name) {
        checkNotNull(value, name);
    }

    /**
     * Uses a different message from checkNotNull: the name "id" gives "Parameter specified as
     * non-null is null: id".
     */
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }
}
