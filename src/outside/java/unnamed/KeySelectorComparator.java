/*
 * Comparator that orders objects by the Comparable key that keySelector extracts. The order is
 * descending because the key of right is compared against the key of left.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class KeySelectorComparator implements Comparator {
    public final Function1 keySelector;

    public KeySelectorComparator(Function1 fn) {
        this.keySelector = fn;
    }

    @Override
    public final int compare(Object left, Object right) {
        // Keys 1 for left and 2 for right give compareValues(2, 1) > 0, so left sorts after right.
        Comparable cL = (Comparable) this.keySelector.invoke(right); // NOTE: reversed order
        Comparable cR = (Comparable) this.keySelector.invoke(left);
        return ComparisonUtils.compareValues(cL, cR);
    }
}
