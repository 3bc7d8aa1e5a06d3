/*
 * An immutable chain built from three shared states. START stays active while the keys are equal,
 * and the first difference switches to LESS or GREATER. Those two return themselves for every
 * later key without running its comparison. For example, START.compare(2, 2).compare(1,
 * 3).compare(9, 0).result() is -1.
 */
package unnamed;

import java.util.Comparator;

/**
 * Compares two objects key by key: the first key that differs decides, later keys are skipped.
 */
public final class ComparisonChain {
    /** The chain before any key has differed. */
    public static final ComparisonChain START = new ComparisonChain(true, 0);
    private static final ComparisonChain LESS = new ComparisonChain(false, -1);
    private static final ComparisonChain GREATER = new ComparisonChain(false, 1);

    private final boolean active;
    private final int result;

    private ComparisonChain(boolean active, int result) {
        this.active = active;
        this.result = result;
    }

    /**
     * Only the sign counts: a comparator returning 42 yields GREATER, whose result is 1.
     */
    private ComparisonChain classify(int comparison) {
        return comparison < 0 ? LESS : comparison > 0 ? GREATER : START;
    }

    public ComparisonChain compare(int left, int right) {
        return active ? classify(Integer.compare(left, right)) : this;
    }

    /** False sorts before true. */
    public ComparisonChain compareFalseFirst(boolean left, boolean right) {
        // Boolean.compare(false, true) is negative, so false sorts first.
        return active ? classify(Boolean.compare(left, right)) : this;
    }

    public ComparisonChain compareWith(Object left, Object right, Comparator comparator) {
        return active ? classify(comparator.compare(left, right)) : this;
    }

    /** Negative, zero or positive as the first differing key was less, none, or greater. */
    public int result() {
        return result;
    }
}
