/*
 * Accepts a value only when it is a String or null, and returns false for anything else.
 */
package unnamed;

public final class StringOrNullPredicate implements Filters.Predicate<Object, Boolean> {
    @Override
    public Boolean test(Object object) {
        return object instanceof String || null == object;
    }
}
