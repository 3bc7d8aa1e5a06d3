/*
 * Holds an id and a non-empty array of formats; the constructor rejects an empty array before any
 * field is set. The array is kept as passed, not copied. equals and hashCode compare the id and
 * each format with equals, in order, while indexOf matches by identity.
 */
package unnamed;

import androidx.media3.common.Format;

import java.util.Arrays;

/**
 * A group of tracks that carry the same content in different formats (bitrates, say); the track
 * selection code walks its formats by index.
 */
public final class TrackGroup2 {
    public final String id;
    public final int length;
    public final Format[] formats;
    /**
     * Cached hash; 0 means not yet computed, so hashCode fills it on first use.
     */
    private int hashCode;

    public TrackGroup2(String id, Format... formats) {
        if (formats.length == 0) {
            throw new IllegalArgumentException("A track group needs at least one format");
        }
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }

    /** The index of the format in this group, by identity; -1 when it is not here. */
    public int indexOf(Format format) {
        for (int i = 0; i < formats.length; i++) {
            // Reference comparison: an equal but distinct Format gives -1 here, even though equals
            // would match it.
            if (formats[i] == format) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TrackGroup2 that = (TrackGroup2) other;
        return id.equals(that.id) && Arrays.equals(formats, that.formats);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = 31 * (527 + id.hashCode()) + Arrays.hashCode(formats);
        }
        return hashCode;
    }
}
