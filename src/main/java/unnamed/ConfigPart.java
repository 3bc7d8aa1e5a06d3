/*
 * Value object: equals compares title and artist with the null-safe Objects.equals, and hashCode
 * hashes the same two fields, so equal instances hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * Descriptive metadata of a media item (its title and artist), compared by content; EMPTY is the
 * metadata of an item that has none.
 */
public final class ConfigPart {
    /**
     * Any new ConfigPart(null, null) equals EMPTY, since comparison is by content, not by
     * identity.
     */
    public static final ConfigPart EMPTY = new ConfigPart(null, null);

    public final CharSequence title;
    public final CharSequence artist;

    public ConfigPart(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigPart)) {
            return false;
        }
        ConfigPart that = (ConfigPart) other;
        return Objects.equals(title, that.title) && Objects.equals(artist, that.artist);
    }

    @Override
    public int hashCode() {
        return Objects.hash(title, artist);
    }
}
