// Stand-in for the ad SDKs' embedded media player: the orderings its video track selection uses.
package unnamed;

public final class TrackOrderings {
    /** Ascending format values, with an unknown value (-1) before every known one. */
    public static final Ordering FORMAT_VALUE_ORDERING = new ComparatorOrdering((left, right) -> {
        int first = (Integer) left;
        int second = (Integer) right;
        if (first == -1) {
            return second == -1 ? 0 : -1;
        }
        return second == -1 ? 1 : first - second;
    });

    private TrackOrderings() {
    }
}
