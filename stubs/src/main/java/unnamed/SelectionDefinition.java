// Stand-in for the ad SDKs' embedded media player: the tracks chosen from one group, with the
// selection's type.
package unnamed;

public final class SelectionDefinition {
    public final int type;
    public final TrackGroup2 group;
    public final int[] tracks;

    public SelectionDefinition(int type, TrackGroup2 group, int[] tracks) {
        this.type = type;
        this.group = group;
        this.tracks = tracks;
    }
}
