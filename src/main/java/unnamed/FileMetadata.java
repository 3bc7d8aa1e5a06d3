/*
 * Immutable pair of a cached file's byte length and last-touch timestamp, with a toString that
 * prints both.
 */
package unnamed;

/**
 * What the media cache records for one cached file: its length and when it was last used.
 */
public final class FileMetadata {
    public final long length;
    public final long lastTouchTimestamp;

    public FileMetadata(long length, long lastTouchTimestamp) {
        this.length = length;
        this.lastTouchTimestamp = lastTouchTimestamp;
    }

    @Override
    public String toString() {
        return "FileMetadata(length=" + length + ", lastTouchTimestamp=" + lastTouchTimestamp + ")";
    }
}
