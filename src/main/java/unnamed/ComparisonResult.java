/*
 * A chainable comparison in which the first unequal pair fixes the outcome. The shared factory
 * instance means "equal so far" and actually compares the next pair. LESS and GREATER ignore any
 * later pairs and keep their sign. A chain starts from factory and ends with getSign.
 */
package unnamed;

import java.util.Comparator;

public abstract class ComparisonResult {
    public static final Factory factory = new Factory();
    public static final SignedResult LESS = new SignedResult(-1);
    public static final SignedResult GREATER = new SignedResult(1);

    public abstract ComparisonResult compareInt(int left, int right);

    public abstract ComparisonResult compareLong(long left, long right);

    public abstract <T> ComparisonResult compareWith(T left, T right, Comparator<T> comparator);

    public abstract ComparisonResult compareBoolean(boolean left, boolean right);

    public abstract ComparisonResult compareBooleanReversed(boolean left, boolean right);

    /**
     * Gives -1 for LESS, 1 for GREATER and 0 for the factory, meaning the chain has found no
     * difference.
     */
    public abstract int getSign();

    /**
     * A settled result: every compare method returns this unchanged, so later pairs cannot
     * override an earlier difference.
     */
    public static final class SignedResult extends ComparisonResult {
        public final int sign;

        public SignedResult(int sign) {
            this.sign = sign;
        }

        @Override
        public ComparisonResult compareInt(int left, int right) {
            return this;
        }

        @Override
        public ComparisonResult compareLong(long left, long right) {
            return this;
        }

        @Override
        public <T> ComparisonResult compareWith(T left, T right, Comparator<T> comparator) {
            return this;
        }

        @Override
        public ComparisonResult compareBoolean(boolean left, boolean right) {
            return this;
        }

        @Override
        public ComparisonResult compareBooleanReversed(boolean left, boolean right) {
            return this;
        }

        @Override
        public int getSign() {
            return sign;
        }
    }
}
