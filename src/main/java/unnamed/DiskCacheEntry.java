/*
 * Tracks the files and per-value lengths of one key in a DiskCache. Value i lives in the cache
 * directory as key.i once committed and as key.i.tmp while being written.
 */
package unnamed;

import java.io.File;

public final class DiskCacheEntry {

    public final DiskCache cache;
    public VastPlayerState currentEditor;
    public final String key;
    /**
     * Holds one slot per cache value, sized from cache.valueCount at construction. sizesToString
     * prefixes each entry with a space, so {3, 10} gives " 3 10".
     */
    public final long[] lengths;
    public boolean readable;

    public DiskCacheEntry(DiskCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[cache.valueCount];
    }

    public final File getCleanFile(int i) {
        return new File(this.cache.directory, this.key + "." + i);
    }

    public final File getDirtyFile(int i) {
        return new File(this.cache.directory, this.key + "." + i + ".tmp");
    }

    public final String sizesToString() {
        StringBuilder builder = new StringBuilder();
        long[] longs = this.lengths;

        int length = longs.length;
        for (int i = 0; i < length; ++i) {
            long l = longs[i];
            builder.append(' ');
            builder.append(l);
        }

        return builder.toString();
    }

}
