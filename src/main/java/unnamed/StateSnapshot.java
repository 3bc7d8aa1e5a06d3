/*
 * Immutable value object holding a position, duration, start and end time, plus a left and right
 * source, index and track. equals and hashCode cover the same ten fields, so two snapshots that
 * compare equal also hash equally.
 */
package unnamed;

import java.util.Arrays;

public final class StateSnapshot {
    public final long endUs;
    public final long durationUs;
    public final int leftIndex;
    public final Payload leftSource;
    public final ClientHandleAlt leftTrack;
    public final long positionUs;
    public final int rightIndex;
    public final Payload rightSource;
    public final ClientHandleAlt rightTrack;
    public final long startUs;

    public StateSnapshot(long positionUs, Payload leftSource, int leftIndex, ClientHandleAlt leftTrack, long durationUs, Payload rightSource, int rightIndex, ClientHandleAlt rightTrack, long startUs, long endUs) {
        this.positionUs = positionUs;
        this.leftSource = leftSource;
        this.leftIndex = leftIndex;
        this.leftTrack = leftTrack;
        this.durationUs = durationUs;
        this.rightSource = rightSource;
        this.rightIndex = rightIndex;
        this.rightTrack = rightTrack;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        StateSnapshot stateSnapshot = (StateSnapshot) other;
        // The cheap primitive comparisons run first. The object fields, compared through
        // LoaderUtils.areEqual, are only examined when all six numbers match.
        return this.positionUs == stateSnapshot.positionUs && this.leftIndex == stateSnapshot.leftIndex && this.durationUs == stateSnapshot.durationUs && this.rightIndex == stateSnapshot.rightIndex && this.startUs == stateSnapshot.startUs && this.endUs == stateSnapshot.endUs && LoaderUtils.areEqual(this.leftSource, stateSnapshot.leftSource) && LoaderUtils.areEqual(this.leftTrack, stateSnapshot.leftTrack) && LoaderUtils.areEqual(this.rightSource, stateSnapshot.rightSource) && LoaderUtils.areEqual(this.rightTrack, stateSnapshot.rightTrack);
    }

    @Override
    public final int hashCode() {
        long position = this.positionUs;
        int left = this.leftIndex;
        long duration = this.durationUs;
        int right = this.rightIndex;
        long start = this.startUs;
        long end = this.endUs;
        // Fields are boxed in constructor order, and Arrays.hashCode gives null entries a hash of
        // zero, so null sources or tracks hash without error.
        return Arrays.hashCode(new Object[]{Long.valueOf(position), this.leftSource, Integer.valueOf(left), this.leftTrack, Long.valueOf(duration), this.rightSource, Integer.valueOf(right), this.rightTrack, Long.valueOf(start), Long.valueOf(end)});
    }
}
