package unnamed;

import java.util.Comparator;

/**
 * Factory for generating ComparisonResult objects based on type and operation
 * 根据类型和操作生成ComparisonResult对象的工厂
 */
public final class Factory extends ComparisonResult {
    /**
     * The "equal so far" state. Each compare method runs the real comparison and moves to LESS,
     * GREATER, or back to the shared factory instance.
     */
    public Factory() {
    }

    /**
     * Factory method to get an instance of {@link ComparisonResult} based on an {@code int}
     * comparison value.
     *
     * @param intResult The {@code int} returned from an initial comparison
     * @return The result matching the sign of {@code intResult}
     */
    public static ComparisonResult forSign(int intResult) {
        if (intResult < 0) {
            return LESS;
        } else if (intResult > 0) {
            return GREATER;
        }

        // A zero result returns the shared factory, so the chain goes on to the next comparison.
        return factory;
    }

    @Override
    public ComparisonResult compareInt(int l, int r) {
        return forSign(Integer.compare(l, r));
    }

    @Override
    public ComparisonResult compareLong(long l, long r) {
        return forSign(Long.compare(l, r));
    }

    @Override
    public <T> ComparisonResult compareWith(T l, T r, Comparator<T> comparator) {
        return forSign(comparator.compare(l, r));
    }

    @Override
    public ComparisonResult compareBoolean(boolean l, boolean r) {
        return forSign(Boolean.compare(l, r));
    }

    @Override
    public ComparisonResult compareBooleanReversed(boolean l, boolean r) {
        // The arguments are swapped so that true sorts before false.
        return forSign(Boolean.compare(r, l));
    }

    @Override
    public int getSign() {
        return 0;
    }
}
