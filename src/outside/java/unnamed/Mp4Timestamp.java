/*
 * Metadata entry holding a creation time, a modification time and a timescale, with equality over
 * all three. It has no raw data or format of its own and adds nothing to a media metadata builder.
 */
package unnamed;

public final class Mp4Timestamp implements Metadata2 {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Mp4Timestamp)) {
            return false;
        }
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) obj;
        return this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale;
    }

    @Override
    public final byte[] getRawData() {
        // No raw bytes are exposed, so callers receive null.
        return null;
    }

    @Override
    public final io.bidmachine.media3.common.b getFormat() {
        return null;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain seeded with 17 (17 × 31 = 527), folding in the creation
        // time, then the modification time, then the timescale.
        int hashLong = ExecutorProvider.hashLong(this.modificationTime) + ((ExecutorProvider.hashLong(this.creationTime) + 527) * 31);
        return ExecutorProvider.hashLong(this.timescale) + (hashLong * 31);
    }

    /**
     * Adds nothing to the builder.
     */
    @Override
    public final void populateMedia2(MediaMetadataBuilder builder) {
    }

    @Override
    public final String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }
}
