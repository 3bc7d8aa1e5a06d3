package unnamed;

import java.util.List;

/**
 * The tracks of one group that the user picked instead of the player's own choice; the indices
 * are copied, so later changes of the given list do not reach the override.
 */
public final class TrackOverride {
    public final gv6 group;
    public final vv3<Integer> trackIndices;

    public TrackOverride(gv6 group, List<Integer> trackIndices) {
        this.group = group;
        this.trackIndices = vv3.copyOf(trackIndices);
    }
}
