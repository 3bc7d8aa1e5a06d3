/*
 * Immutable pair that maps one row back to its TrackGroupInfo and a position; the index is not
 * checked against the group's length.
 */
package unnamed;

/**
 * The tag of one track row of the track selection view: the row's group and the track's index in
 * it.
 */
public final class TrackItemTag {
    public final TrackGroupInfo groupInfo;
    public final int trackIndex;

    public TrackItemTag(TrackGroupInfo groupInfo, int trackIndex) {
        this.groupInfo = groupInfo;
        this.trackIndex = trackIndex;
    }
}
