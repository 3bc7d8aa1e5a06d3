/*
 * Binds a selectable group to the picked indices; the group is held by reference, while the
 * indices come from SimpleReadOnlyList.copyOf, so both fields stay fixed after construction.
 */
package unnamed;

import java.util.List;

/**
 * The tracks of one group that the user picked instead of the player's own choice; the indices
 * are copied, so later changes of the given list do not reach the override.
 */
public final class TrackOverride {
    public final SelectableTrackGroup group;
    public final SimpleReadOnlyList<Integer> trackIndices;

    public TrackOverride(SelectableTrackGroup group, List<Integer> trackIndices) {
        this.group = group;
        this.trackIndices = SimpleReadOnlyList.copyOf(trackIndices);
    }
}
