/*
 * Describes one cached file by key, modification time, size and capacity. Entries sort first by
 * key and then by modification time, so entries that share a key come out oldest first.
 */
package unnamed;

import java.io.File;

public abstract class CachedFileEntry implements Comparable {
    public final File file;
    public final boolean hasFile;
    public final String key;
    public final long lastModified;
    public final long size;
    public final long capacity;

    public CachedFileEntry(String key, long lastModified, long size, long capacity, File file) {
        this.key = key;
        this.lastModified = lastModified;
        this.size = size;
        // hasFile is derived once from whether a file was given, so callers can test it without a
        // null check.
        this.hasFile = file != null;
        this.file = file;
        this.capacity = capacity;
    }

    public final int compareEntries(CachedFileEntry other) {
        String otherKey = other.key;
        String key = this.key;
        if (!key.equals(otherKey)) {
            return key.compareTo(other.key);
        }
        // The sign of the difference is reduced to -1, 0 or 1; for example 500 against 200 gives
        // 300 and so 1.
        long diff = this.lastModified - other.lastModified;
        return diff == 0 ? 0 : diff < 0 ? -1 : 1;
    }

    @Override
    public final int compareTo(Object obj) {
        return compareEntries((CachedFileEntry) obj);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.lastModified);
        sb.append(", ");
        // The text starts as "[lastModified, " and the helper is handed the size and the closing
        // bracket to finish it.
        return StringHelper.appendAndClose(sb, this.size, ']');
    }
}
