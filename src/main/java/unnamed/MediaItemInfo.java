/*
 * Immutable value object of nine fields with field-by-field equality. equals requires the exact
 * MediaItemInfo class, compares primitives with == and the three objects with Objects.equals.
 * hashCode hashes the same nine fields, so equal instances hash alike.
 */
package unnamed;

import java.util.Objects;

public final class MediaItemInfo {

    public final Object owner;
    public final int  type;
    public final MediaItem format;
    public final Object data;
    public final int  flags;
    public final long startTime;
    public final long endTime;
    public final int  count;
    public final int  index;

    static {
        java.util.List.of(0, 1, 2, 3, 4);
        ApiLevel.intToKey(5);
        ApiLevel.intToKey(6);
    }

    /**
     * Parameters are stored under other names: offset goes into startTime, size into endTime,
     * initialEncryptionIv into count and defaultEncryptionIvs into index.
     */
    public MediaItemInfo(Object owner, int type, MediaItem format, Object data, int flags, long offset, long size, int initialEncryptionIv, int defaultEncryptionIvs) {
        this.owner = owner;
        this.type = type;
        this.format = format;
        this.data = data;
        this.flags = flags;
        this.startTime = offset;
        this.endTime = size;
        this.count = initialEncryptionIv;
        this.index = defaultEncryptionIvs;
    }

    @Override
    public boolean equals(final Object o) {
        // A null argument yields false, since this is never null.
        if (o != null) {
            final Class<?> otherClass = o.getClass();
            return this == o || MediaItemInfo.class == otherClass && this.type == ((MediaItemInfo) o).type && this.flags == ((MediaItemInfo) o).flags && this.startTime == ((MediaItemInfo) o).startTime && this.endTime == ((MediaItemInfo) o).endTime && this.count == ((MediaItemInfo) o).count && this.index == ((MediaItemInfo) o).index && Objects.equals(this.format, ((MediaItemInfo) o).format) && Objects.equals(this.owner, ((MediaItemInfo) o).owner) && Objects.equals(this.data, ((MediaItemInfo) o).data);
        }
        return this == null;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.owner, this.type, this.format, this.data, this.flags, this.startTime, this.endTime, this.count, this.index);
    }
}
