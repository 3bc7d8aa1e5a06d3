// Stand-in for the ad SDKs' embedded media player: an item ordered by rank, then by key.
package unnamed;

public final class RankedItem {
    public final int rank;
    public final String key;

    public RankedItem(int rank, String key) {
        this.rank = rank;
        this.key = key;
    }
}
