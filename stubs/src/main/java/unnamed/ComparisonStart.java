// Stand-in for the ad SDKs' embedded media player: starts a comparison chain from a comparison
// already made.
package unnamed;

public final class ComparisonStart {

    private ComparisonStart() {
    }

    /** A chain whose first key compared as the given result (negative, zero or positive). */
    public static ComparisonChain start(int comparison) {
        return ComparisonChain.START.compare(comparison, 0);
    }
}
