package unnamed;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
    public int cachedHash;
    public final int length;
    public final RegularImmutableList trackGroups;

    static {
        AudioChannels.init(0);
    }

    /**
     * Duplicate groups are only logged as a warning; construction still succeeds and keeps them.
     */
    public TrackGroupArray(TrackGroup... trackGroupArr) {
        this.trackGroups = ImmutableList.of(trackGroupArr);
        this.length = trackGroupArr.length;
        int i = 0;
        // Compares every pair once, i against each later i3, so the cost is n(n-1)/2 equals calls.
        while (i < this.trackGroups.length) {
            int i2 = i + 1;
            for (int i3 = i2; i3 < this.trackGroups.length; i3++) {
                if (((TrackGroup) this.trackGroups.get(i)).equals(this.trackGroups.get(i3))) {
                    ExecutorProvider.logWarning("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
            }
            i = i2;
        }
    }

    public final TrackGroup get(int i) {
        return (TrackGroup) this.trackGroups.get(i);
    }

    public final int indexOf(TrackGroup trackGroup) {
        int indexOf = this.trackGroups.indexOf(trackGroup);
        // Any negative result from the list is reported as -1.
        return indexOf >= 0 ? indexOf : -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TrackGroupArray.class == obj.getClass()) {
                TrackGroupArray trackGroupArray = (TrackGroupArray) obj;
                // Equal only when the groups match in the same order; a subclass instance never
                // equals this class.
                if (this.length == trackGroupArray.length && this.trackGroups.equals(trackGroupArray.trackGroups)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed on first use and cached. A real hash of 0 is recomputed on each
        // call, which returns the same value because the list is immutable.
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
