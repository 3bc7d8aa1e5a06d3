/*
 * Pairs a TrackGroup with an immutable list of indices into it, checking their range on
 * construction and defining value equality over both parts.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class IndexSelection {
    public final TrackGroup trackGroup;
    public final ImmutableList indices;

    public IndexSelection(TrackGroup trackGroup, List list) {
        // Every index must lie in [0, trackGroup.length): with length 3, [0, 2] passes and [3] or
        // [-1] throws. An empty list skips the check, and elements must be Integers.
        if (!list.isEmpty() && (((Integer) Collections.min(list)).intValue() < 0 || ((Integer) Collections.max(list)).intValue() >= trackGroup.length)) {
            throw new IndexOutOfBoundsException();
        }
        this.trackGroup = trackGroup;
        this.indices = ImmutableList.copyOf(list);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Index order and duplicates matter, since the index lists compare element by element.
        if (obj == null || IndexSelection.class != obj.getClass()) {
            return false;
        }
        IndexSelection indexSelection = (IndexSelection) obj;
        return this.trackGroup.equals(indexSelection.trackGroup) && this.indices.equals(indexSelection.indices);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (this.indices.hashCode() * 31) + this.trackGroup.hashCode();
    }

    static {
        AudioChannels.intToKey(0);
        AudioChannels.intToKey(1);
    }
}
