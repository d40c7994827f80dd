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
    public ComparisonResult compareInt(int left, int right) {
        return forSign(Integer.compare(left, right));
    }

    @Override
    public ComparisonResult compareLong(long left, long right) {
        return forSign(Long.compare(left, right));
    }

    @Override
    public <T> ComparisonResult compareWith(T left, T right, Comparator<T> comparator) {
        return forSign(comparator.compare(left, right));
    }

    @Override
    public ComparisonResult compareBoolean(boolean left, boolean right) {
        return forSign(Boolean.compare(left, right));
    }

    @Override
    public ComparisonResult compareBooleanReversed(boolean left, boolean right) {
        // The arguments are swapped so that true sorts before false.
        return forSign(Boolean.compare(right, left));
    }

    @Override
    public int getSign() {
        return 0;
    }
}
