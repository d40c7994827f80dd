/*
 * Predicate that accepts null or any String and rejects every other value.
 */
package unnamed;

public final class StringOrNullPredicate2 implements Filters.Predicate<Object, Boolean> {
    @Override
    public final Boolean test(Object value) {
        return Boolean.valueOf((value instanceof String) || value == null);
    }
}
