/*
 * Immutable value describing one track group: per-track support levels, per-track selection flags
 * and whether adaptation is allowed. The constructor checks that both arrays match the group's
 * length and copies them. Equality and hashing cover the group, the adaptive flag and both arrays.
 */
package unnamed;

import java.util.Arrays;

public final class TrackGroupState {
    static {
        ApiLevel.intToKey(0);
        ApiLevel.intToKey(1);
        ApiLevel.intToKey(3);
        ApiLevel.intToKey(4);
    }

    public final boolean adaptive;
	public final TrackGroup2 trackGroup;
    public final boolean[] trackSelected;
    public final int[] trackSupport;
    public final int length;

    public TrackGroupState(
            TrackGroup2 trackGroup,
            boolean adaptiveSupported,
            int[] trackSupport,
            boolean[] tracksSelected) {
        int trackCount = trackGroup.length;
        this.length = trackCount;
        // Both arrays must hold exactly one entry per track, or construction fails here.
        Preconditions2.checkArgument(trackCount == trackSupport.length && trackCount == tracksSelected.length);
        this.trackGroup = trackGroup;
        // Prevent adaptation if there's only one track.
        this.adaptive = adaptiveSupported && trackCount > 1;
        // Cloning keeps later writes to the caller's arrays from changing this state and its hash.
        this.trackSupport = trackSupport.clone();
        this.trackSelected = tracksSelected.clone();
    }

    @Override
    public boolean equals(Object obj) {
        // Matching the exact class rather than using instanceof keeps equality symmetric.
        if (this == obj) {
            return true;
        }
        if (obj == null || TrackGroupState.class != obj.getClass()) {
            return false;
        }
        TrackGroupState other = (TrackGroupState) obj;
        // length is not compared on its own; it is read from the group's own length when
        // constructed.
        return this.adaptive == other.adaptive
                && this.trackGroup.equals(other.trackGroup)
                && Arrays.equals(this.trackSupport, other.trackSupport)
                && Arrays.equals(this.trackSelected, other.trackSelected);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, each step multiplied by 31: with a
        // group hash of 1 and adaptive true, the value is 31*1+1 = 32 before the arrays are mixed
        // in.
        int result = trackGroup.hashCode();
        result = 31 * result + (adaptive ? 1 : 0);
        result = 31 * result + Arrays.hashCode(trackSupport);
        result = 31 * result + Arrays.hashCode(trackSelected);
        return result;
    }
}
