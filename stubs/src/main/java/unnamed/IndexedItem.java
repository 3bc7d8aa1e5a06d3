// Stand-in for the ad SDKs' embedded media player: the track groups one renderer is offered.
package unnamed;

public final class IndexedItem {
    public final int length;
    private final TrackGroup2[] groups;

    public IndexedItem(TrackGroup2... groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    public TrackGroup2 get(int index) {
        return groups[index];
    }
}
