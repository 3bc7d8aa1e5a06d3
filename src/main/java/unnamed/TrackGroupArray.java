/*
 * Immutable list of TrackGroups with value equality, a cached hash and lookup by position. The
 * constructor wraps the varargs in an ImmutableList and logs a warning, without throwing, when two
 * groups are equal.
 */
package unnamed;

public final class TrackGroupArray {
    /**
     * Shared instance with no groups and length 0.
     */
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    /**
     * 0 means not yet computed, so a list whose hash really is 0 is recomputed on every call.
     */
    public int cachedHash;
    public final int length;
    public final RegularImmutableList trackGroups;

    static {
        AudioChannels.init(0);
    }

    public TrackGroupArray(TrackGroup... groups) {
        this.trackGroups = ImmutableList.of(groups);
        this.length = groups.length;
        int i = 0;
        // Compares every pair once, i against each later j, so the cost is n(n-1)/2 equals calls.
        while (i < this.trackGroups.length) {
            int next = i + 1;
            for (int j = next; j < this.trackGroups.length; j++) {
                if (((TrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(j))) {
                    // Duplicates are reported but kept, so indexOf finds only the first of two
                    // equal groups.
                    ExecutorProvider.logWarning("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
            i = next;
        }
    }

    public final TrackGroup get(int i) {
        return (TrackGroup) this.trackGroups.get(i);
    }

    public final int indexOf(TrackGroup trackGroup) {
        int index = this.trackGroups.indexOf(trackGroup);
        // Any negative result from the list becomes -1.
        return index >= 0 ? index : -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TrackGroupArray.class == obj.getClass()) {
                TrackGroupArray other = (TrackGroupArray) obj;
                // length and trackGroups both come from the same varargs array, so in practice the
                // list comparison decides.
                if (this.length == other.length && this.trackGroups.equals(other.trackGroups)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = this.trackGroups.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return this.trackGroups.toString();
    }
}
