package unnamed;

/** Value filters. */
public final class Filters {
    private Filters() {
    }

    /** One predicate under both names: an implementation overrides apply or test. */
    public interface Predicate<T, R> {
        default R apply(T value) {
            return test(value);
        }

        default R test(T value) {
            return apply(value);
        }
    }
}
