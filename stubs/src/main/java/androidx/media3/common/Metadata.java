// Stand-in for androidx.media3: Metadata, the list of metadata entries (event messages, ID3
// frames, comments) that a media stream carries.
package androidx.media3.common;

import java.util.Arrays;

public final class Metadata {

    /** One piece of metadata. */
    public interface Entry {
    }

    /**
     * Keeps no presentation time, which the library's Metadata carries and keeps when appending.
     */
    public final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    /** These entries followed by those of other; other may be null. */
    public Metadata copyWithAppendedEntriesFrom(Metadata other) {
        if (other == null || other.entries.length == 0) {
            return this;
        }
        Entry[] all = Arrays.copyOf(entries, entries.length + other.entries.length);
        System.arraycopy(other.entries, 0, all, entries.length, other.entries.length);
        return new Metadata(all);
    }

    /** The renamed name of copyWithAppendedEntriesFrom, as the track outputs call it. */
    public Metadata c(Metadata other) {
        return copyWithAppendedEntriesFrom(other);
    }
}
