package unnamed;

public final class StringOrNullPredicate2 implements Filters.Predicate<Object, Boolean> {
    @Override
    public final Boolean test(Object obj) {
        // Accepts null and any String, empty ones included; every other object fails.
        return Boolean.valueOf((obj instanceof String) || obj == null);
    }
}
